#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources,
after maven-dependency-plugin copied every AAR to target/aar-files/).

1. unzips each AAR; its classes.jar and libs/*.jar are extracted into target/classes
   (Maven puts no AAR on a class path; target/classes is on both compile and test class paths)
2. copies each AAR's res/ to target/aar-res/<aar>/, rewritten for Debian's aapt v1 +
   API-29 framework-res: drops -vNN qualifier folders with NN > 29, <id name=x/> ->
   <item type="id" name=x/>, "@id/ -> "@+id/ (forward references), inlines <macro> (aapt2-only),
   drops format= on redeclared android: attrs, android: attrs unknown to API 29 (lStar) in
   declare-styleables -> local compat_android_X attr + R alias field, <dimen>30%</dimen> -> <item type="dimen">
3. runs aapt once: app res first, library res as --auto-add-overlay, R.java for the app package,
   EXTRA_APP_PACKAGES and every library package (--extra-packages), resources.ap_ with assets
4. writes Robolectric's com/android/tools/test_config.properties into target/test-classes
Usage: aapt.py <project basedir>
"""
import os, re, shutil, subprocess, sys, time, zipfile
T_START = time.time()

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
MAX_API = 29                                  # API level of Debian's framework-res.apk
APP_PACKAGE = 'com.callanix.clockcollage.clockphotocollage'
EXTRA_APP_PACKAGES = ['com.baifeng.yijiantools']    # other R packages the app's own code imports
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
APP_ASSETS = os.path.join(BASE, 'src/main/assets')

AAR_FILES = os.path.join(TARGET, 'aar-files')
AARS = os.path.join(TARGET, 'aars')
LIBRES = os.path.join(TARGET, 'aar-res')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CONFIG = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')


def die(msg):
    sys.exit('aapt.py: ' + msg)


if not shutil.which('aapt'):
    die('aapt not found: apt-get install -y aapt android-framework-res')
if not os.path.isfile(FRAMEWORK):
    die(FRAMEWORK + ' missing: apt-get install -y android-framework-res')

for d in (AARS, LIBRES, GEN):
    shutil.rmtree(d, ignore_errors=True)
for d in (AARS, LIBRES, GEN, CLASSES, os.path.dirname(TEST_CONFIG)):
    os.makedirs(d, exist_ok=True)


def extract_jar(data_or_path):
    with zipfile.ZipFile(data_or_path) as z:
        for n in z.namelist():
            if not n.startswith('META-INF/') and not n.endswith('/'):
                z.extract(n, CLASSES)


MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*/>')
FRACTION_DIMEN_RE = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%)\s*</dimen>')
ANDROID_ATTR_FMT_RE = re.compile(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>')


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump))


FW_ATTRS = framework_attrs()
MISSING_ATTRS = set()   # android: attrs newer than framework-res (e.g. lStar, API 31) used in declare-styleables
STYLEABLE_ANDROID_ATTR_RE = re.compile(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>')


def replace_missing_attr(m):
    if m.group(1) in FW_ATTRS:
        return m.group(0)
    MISSING_ATTRS.add(m.group(1))
    # a same-named local attr keeps the styleable index; R.java gets an alias field below
    return '<attr name="compat_android_%s" format="reference|string|color|dimension|boolean|integer|float"/>' % m.group(1)


def rewrite_values(text, macros):
    text = MACRO_RE.sub('', text)
    text = ID_RE.sub(r'<item type="id" name="\1"/>', text)
    text = ANDROID_ATTR_FMT_RE.sub(r'<attr name="\1"/>', text)
    text = STYLEABLE_ANDROID_ATTR_RE.sub(replace_missing_attr, text)
    text = FRACTION_DIMEN_RE.sub(r'<item name="\1" type="dimen">\2</item>', text)
    text = text.replace('"@id/', '"@+id/')   # aapt v1 can't forward-reference ids
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)


res_args, packages, natives = ['-S', APP_RES], list(EXTRA_APP_PACKAGES), []
for f in sorted(os.listdir(AAR_FILES)):
    if not f.endswith('.aar'):
        continue
    name = f[:-4]
    d = os.path.join(AARS, name)
    with zipfile.ZipFile(os.path.join(AAR_FILES, f)) as z:
        z.extractall(d)
        z_names = z.namelist()
    if os.path.isfile(os.path.join(d, 'classes.jar')):
        extract_jar(os.path.join(d, 'classes.jar'))
    libs = os.path.join(d, 'libs')
    for j in sorted(os.listdir(libs)) if os.path.isdir(libs) else []:
        if j.endswith('.jar'):
            extract_jar(os.path.join(libs, j))
    if any(n.endswith('.so') for n in z_names):
        natives.append(name)
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
    res = os.path.join(d, 'res')
    qualifiers = sorted(os.listdir(res)) if os.path.isdir(res) else []
    if qualifiers:
        # macros are defined in values*.xml and used anywhere in the same library
        macros = {}
        for q in qualifiers:
            if q.startswith('values'):
                for x in os.listdir(os.path.join(res, q)):
                    for m in MACRO_RE.finditer(open(os.path.join(res, q, x), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()
        for k in list(macros):           # macros may refer to macros
            while macros[k].startswith('@macro/'):
                macros[k] = macros[macros[k][len('@macro/'):]]
        out = os.path.join(LIBRES, name)
        for q in qualifiers:
            v = re.search(r'-v(\d+)$', q)
            if v and int(v.group(1)) > MAX_API:
                continue                 # e.g. material's values-v31 / color-v31 (dynamic colors)
            os.makedirs(os.path.join(out, q))
            for x in os.listdir(os.path.join(res, q)):
                src, dst = os.path.join(res, q, x), os.path.join(out, q, x)
                if x.endswith('.xml'):
                    text = open(src, encoding='utf-8').read()
                    open(dst, 'w', encoding='utf-8').write(rewrite_values(text, macros))
                else:
                    shutil.copyfile(src, dst)
        res_args += ['-S', out]
    rtxt = os.path.join(d, 'R.txt')
    if qualifiers or (os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0):
        if pkg not in packages and pkg != APP_PACKAGE:
            packages.append(pkg)

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
       '-M', MANIFEST, *res_args, '-I', FRAMEWORK,
       '-J', GEN, '--extra-packages', ':'.join(packages),
       '-F', os.path.join(TARGET, 'resources.ap_')]
if os.path.isdir(APP_ASSETS):
    cmd += ['-A', APP_ASSETS]
r = subprocess.run(cmd)
if r.returncode:
    die('aapt failed (exit %d)' % r.returncode)

# alias R.styleable.X_android_lStar -> X_compat_android_lStar (library code reads the former)
if MISSING_ATTRS:
    alias_re = re.compile(r'^(\s*public static final int )(\w+?)_compat_android_(%s)(\s*=\s*\d+;)$' % '|'.join(MISSING_ATTRS), re.M)
    for root, _, files in os.walk(GEN):
        for f in files:
            path = os.path.join(root, f)
            src = open(path, encoding='utf-8').read()
            new = alias_re.sub(lambda m: m.group(0) + '\n' + m.group(1) + m.group(2) + '_android_' + m.group(3) + m.group(4), src)
            if new != src:
                open(path, 'w', encoding='utf-8').write(new)

with open(TEST_CONFIG, 'w') as t:
    t.write('android_merged_manifest=%s\n' % MANIFEST)
    t.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
    t.write('android_custom_package=%s\n' % APP_PACKAGE)
shutil.rmtree(AAR_FILES)   # copy-dependencies refills it next build; no stale AARs after a version change
print("aapt.py: %d AARs, %d R packages, AARs with native code: %s, %.1fs"
      % (len(os.listdir(AARS)), len(packages) + 1, ", ".join(natives) or "none", time.time() - T_START))
