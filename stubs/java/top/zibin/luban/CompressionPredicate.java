// Stand-in for Luban (top.zibin:Luban, not served): written from this app's callers.
package top.zibin.luban;

/** Decides per path whether the image is compressed (true) or handed back unchanged (false). */
public interface CompressionPredicate {
    boolean apply(String path);
}
