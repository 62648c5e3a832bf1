// Stand-in for Pandora (com.github.whataa:pandora, not served): the in-app debug tool, plain stand-in.
package tech.linjiang.pandora;

/** The debug panel is not part of this build: open() shows nothing. */
public final class Pandora {
    private static final Pandora INSTANCE = new Pandora();

    private Pandora() {
    }

    public static Pandora get() {
        return INSTANCE;
    }

    public void open() {
    }
}
