// Stand-in for the kotlin-android-extensions compiler plugin (kotlinx.android.synthetic), which Kotlin 1.9 can't run.
// Evaluated by build/prepare.groovy with `base` (project dir), `sources` (dirs compiled) and `out` (output dir). For each layout that a source
// imports it writes package kotlinx.android.synthetic.main.<layout> (Activity, Dialog, Fragment, LayoutContainer) and
// <layout>.view (View), one extension property per view id, found through a small Java helper (platform types).
import javax.xml.parsers.DocumentBuilderFactory

def keywords = ['as', 'break', 'class', 'continue', 'do', 'else', 'false', 'for', 'fun', 'if', 'in', 'interface', 'is',
                'null', 'object', 'package', 'return', 'super', 'this', 'throw', 'true', 'try', 'typealias', 'typeof',
                'val', 'var', 'when', 'while'] as Set
def q = { String n -> n in keywords ? "`$n`" : n }
// View classes with type parameters: the plugin typed such views with star projections.
def generic = ['com.youth.banner.Banner': 2, 'com.talravel.crossborder.widget.RadiusBanner': 2, 'com.gongwen.marqueen.SimpleMarqueeView': 1]
def typed = { String c -> generic[c] ? c + '<' + (['*'] * generic[c]).join(', ') + '>' : c }
def appPackage = (new File(base, 'src/main/AndroidManifest.xml').getText('UTF-8') =~ /package="([^"]+)"/)[0][1]

// Layouts by name (all layout* folders), and the ones some source imports.
def layouts = [:].withDefault { [] }
new File(base, 'src/main/res').eachDirMatch(~/layout.*/) { d -> d.eachFileMatch(~/.*\.xml/) { layouts[it.name - '.xml'] << it } }
def used = [] as Set
sources.each { it.eachFileRecurse { f ->
    if (f.name.endsWith('.kt') || f.name.endsWith('.java'))
        (f.getText('UTF-8') =~ /kotlinx\.android\.synthetic\.main\.(\w+)/).each { used << it[1] }
} }

def factory = DocumentBuilderFactory.newInstance()
factory.namespaceAware = true
def ANDROID = 'http://schemas.android.com/apk/res/android'
def parsed = [:]
def parse = { String name -> parsed.computeIfAbsent(name) { layouts[name].collect { factory.newDocumentBuilder().parse(it).documentElement } } }
def className
className = { el ->
    switch (el.tagName) {
        case 'view': return el.getAttribute('class')
        case 'include':
            def inc = el.getAttributeNS(null, 'layout').replaceFirst('@layout/', '')
            def roots = parse(inc).collect { className(it) }.unique()
            return roots.size() == 1 && roots[0] ? roots[0] : 'android.view.View'
        case 'merge': case 'fragment': case 'requestFocus': case 'tag': return null
    }
    def t = el.tagName
    if (t.contains('.')) return t
    if (t in ['View', 'ViewStub', 'SurfaceView', 'TextureView', 'ViewGroup']) return "android.view.$t"
    if (t == 'WebView') return 'android.webkit.WebView'
    return "android.widget.$t"
}

out.deleteDir()
def helperDir = new File(out, 'kotlinx/android/synthetic')
helperDir.mkdirs()
new File(helperDir, 'SyntheticViews.java').text = '''package kotlinx.android.synthetic;

import android.view.View;

/** Finds a layout's view for the generated synthetic properties; no nullability annotations, so Kotlin sees platform types. */
@SuppressWarnings("unchecked")
public final class SyntheticViews {
    private SyntheticViews() {}

    public static <T extends View> T find(android.app.Activity owner, int id) { return (T) owner.findViewById(id); }

    public static <T extends View> T find(android.app.Dialog owner, int id) { return (T) owner.findViewById(id); }

    public static <T extends View> T find(android.app.Fragment owner, int id) { return find(owner.getView(), id); }

    public static <T extends View> T find(androidx.fragment.app.Fragment owner, int id) { return find(owner.getView(), id); }

    public static <T extends View> T find(kotlinx.android.extensions.LayoutContainer owner, int id) { return find(owner.getContainerView(), id); }

    public static <T extends View> T find(View owner, int id) { return owner == null ? null : (T) owner.findViewById(id); }
}
'''

def receivers = ['android.app.Activity', 'android.app.Dialog', 'android.app.Fragment', 'androidx.fragment.app.Fragment',
                 'kotlinx.android.extensions.LayoutContainer']
used.findAll { layouts.containsKey(it) }.each { name ->
    def ids = new TreeMap<String, String>()
    parse(name).each { root ->
        def all = [root] + (0..<root.getElementsByTagName('*').length).collect { root.getElementsByTagName('*').item(it) }
        all.each { el ->
            def id = el.getAttributeNS(ANDROID, 'id')
            def m = id =~ /^@\+?id\/(\w+)$/
            if (!m) return
            def cls = className(el)
            if (!cls) return
            def n = m[0][1]
            ids[n] = ids.containsKey(n) && ids[n] != cls ? 'android.view.View' : cls
        }
    }
    def pkg = "kotlinx.android.synthetic.main.${q(name)}"
    def dir = new File(out, "kotlinx/android/synthetic/main/$name")
    def write = { File f, String p, List<String> recv ->
        f.parentFile.mkdirs()
        f.withWriter('UTF-8') { w ->
            w << "@file:Suppress(\"DEPRECATION\", \"UNCHECKED_CAST\", \"unused\")\n\npackage $p\n\n"
            ids.each { id, cls ->
                recv.each { r ->
                    w << "val ${r}.${q(id)} get() = kotlinx.android.synthetic.SyntheticViews.find<${typed(cls)}>(this, ${appPackage}.R.id.${q(id)})\n"
                }
            }
        }
    }
    write(new File(dir, "${name}.kt"), pkg, receivers)
    write(new File(dir, "view/${name}_view.kt"), "${pkg}.view", ['android.view.View'])
}
