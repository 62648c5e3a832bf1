// Runs at generate-sources (gmavenplus): the sources to compile, AAR classes on the classpath,
// R and the packaged resources from Debian's aapt, the generated synthetic views, Robolectric's config.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def ant = new groovy.ant.AntBuilder()
ant.project.buildListeners[0].messageOutputLevel = 1

// 1. The sources and tests to compile: src/main/java and src/test/java less the left-out list (build.excludes, README).
def excludes = session.userProperties['build.excludes'] ?: project.properties['build.excludes'] ?: ''
def src = new File(target, 'src'), testSrc = new File(target, 'test-src')
[(src): 'src/main/java', (testSrc): 'src/test/java'].each { to, from ->
    ant.delete(dir: to, quiet: true)
    ant.copy(todir: to, preserveLastModified: true) { fileset(dir: new File(base, from), excludes: excludes) }
}

// 2. AARs: classes.jar onto the classpath, res/ to aapt (rewritten where aapt1 reads only aapt2 syntax).
def resDirs = [], packages = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        ant.unzip(src: a.file, dest: dir)
        def res = new File(dir, 'res')
        if (res.exists()) res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def t = f.getText('UTF-8')
            def n = t.replaceAll(/<id name=("[^"]*")\s*\/>/, '<item type="id" name=$1/>')
            if (f.parentFile.name.startsWith('values'))
                n = n.replaceAll(/<attr format="[^"]*" (name="android:[^"]*")/, '<attr $1')
                        .replaceAll(/(<attr name="android:[^"]*")\s+format="[^"]*"/, '$1')
            if (f.parentFile.name.startsWith('layout')) n = n.replace('"@id/', '"@+id/')
            if (n != t) f.write(n, 'UTF-8')
        }
    }
    a.file = new File(dir, 'classes.jar')
    def h = new DefaultArtifactHandler('aar')
    h.addedToClasspath = true
    h.language = 'java'
    h.extension = 'jar'
    a.artifactHandler = h
    if (new File(dir, 'res').exists()) resDirs << new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) {
        def pkg = (new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
        packages << pkg
    }
}

// 3. Synthetic views (the stand-in generator in stubs/).
def synthetic = new File(target, 'generated-sources/synthetic')
new GroovyShell(this.class.classLoader, new Binding([base: base, sources: [src, new File(base, 'stubs/java')], out: synthetic]))
        .evaluate(new File(base, 'stubs/synthetic.groovy'))

// 4. R for the app and every package that reads it, and the packaged resources.
def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def own = ['com.talravel.aidata.common', 'com.brisafen.titlebar', 'com.talravel.album', 'com.jalnobex.wafadapter',
           'com.king.zxing']
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--min-sdk-version', '21', '--target-sdk-version', '29',
           '-M', "$base/src/main/AndroidManifest.xml", '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', "$base/src/main/res"] + resDirs.collectMany { ['-S', it.path] } +
          ['-A', "$base/src/main/assets", '-J', rDir.path, '--extra-packages', (own + packages).unique().join(':'),
           '-F', apk.path]
def p = cmd.execute()
def err = new StringBuffer()
p.consumeProcessErrorStream(err)
p.inputStream.text
if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)

// 5. Sources to compile, and Robolectric's view of the app.
project.compileSourceRoots.clear()
[src, new File(base, 'stubs/java'), rDir, synthetic].each { project.addCompileSourceRoot(it.path) }
project.testCompileSourceRoots.clear()
project.addTestCompileSourceRoot(testSrc.path)
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_custom_package=com.talravel.crossborder
android_resource_apk=${apk.path}
"""
