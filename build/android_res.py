#!/usr/bin/env python3
"""Android resource step of the Maven build (run by antrun in generate-sources).

  android_res.py <target dir> <android-all jar>

1. Unzips each AAR of target/aar-files into target/aars/<name>/ (antrun then unzips their classes.jar into
   target/classes).
2. Compiles each AAR's res/ and the app's src/main/res with aapt2 (AAR results are cached in target/aapt).
3. Links them against Debian's framework-res.apk (API 29) plus a small framework stub holding the android:
   attrs, colours, ... that newer libraries use and API 29 lacks, with their real ids read from android-all.
4. Writes R.java for com.app.blink and every AAR package (same ids) to target/generated-sources/r and the
   resource APK that Robolectric loads to target/resources.apk.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
target, android_all = sys.argv[1], sys.argv[2]
project = os.path.dirname(target)
aars, aapt = os.path.join(target, 'aars'), os.path.join(target, 'aapt')
os.makedirs(aars, exist_ok=True)
os.makedirs(aapt, exist_ok=True)


def run(*cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.exit('%s failed:\n%s%s' % (' '.join(cmd[:3]), p.stdout, p.stderr))
    return p.stdout


def expand_macros(res):
    """aapt2 of Android 10 knows no <macro>: replace each @macro/x by its value and drop the macros."""
    macros, files = {}, []
    for root, _, names in os.walk(res):
        for n in names:
            if n.endswith('.xml'):
                path = os.path.join(root, n)
                text = open(path, encoding='utf-8').read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value
                files.append((path, text))
    if not macros:
        return
    for path, text in files:
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        for _ in range(3):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def framework_stub():
    """An -I package 'android' (id 0x01) declaring what android-all's android.R has and framework-res lacks."""
    apk = os.path.join(aapt, 'android-stub.apk')
    if os.path.exists(apk):
        return apk
    have = set(re.findall(r'resource 0x[0-9a-f]+ ([a-z]+/[A-Za-z0-9_.]+)', run('aapt2', 'dump', 'resources', FRAMEWORK)))
    have |= {t + '/' + n.replace('.', '_') for t, n in (h.split('/') for h in have)}
    values = {'attr': '<attr name="%s"/>', 'color': '<color name="%s">#ff808080</color>',
              'dimen': '<dimen name="%s">0dp</dimen>', 'string': '<string name="%s">%s</string>',
              'bool': '<bool name="%s">false</bool>', 'integer': '<integer name="%s">0</integer>',
              'id': '<item type="id" name="%s"/>', 'drawable': '<drawable name="%s">#00000000</drawable>',
              'style': '<style name="%s"/>'}
    body, public = [], []
    for rtype, fmt in values.items():
        out = run('javap', '-constants', '-classpath', android_all, 'android.R$' + rtype)
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            value = int(value) & 0xffffffff
            if rtype + '/' + name in have or value >> 24 != 1:
                continue
            body.append(fmt % ((name, name) if rtype == 'string' else name))
            public.append('<public type="%s" name="%s" id="0x7f%06x"/>' % (rtype, name, value & 0xffffff))
    stub = os.path.join(aapt, 'android-stub')
    shutil.rmtree(stub, ignore_errors=True)
    os.makedirs(os.path.join(stub, 'res', 'values'))
    with open(os.path.join(stub, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(body), '\n'.join(public)))
    with open(os.path.join(stub, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android.stub"/>\n')
    run('aapt2', 'compile', '--dir', os.path.join(stub, 'res'), '-o', stub + '.zip')
    run('aapt2', 'link', '-I', FRAMEWORK, '--manifest', os.path.join(stub, 'AndroidManifest.xml'),
        stub + '.zip', '-o', stub + '-0x7f.apk')
    # Rename the package to 'android' and give it id 0x01 in the package chunk of resources.arsc.
    with zipfile.ZipFile(stub + '-0x7f.apk') as z:
        arsc = bytearray(z.read('resources.arsc'))
        manifest = z.read('AndroidManifest.xml')
    pos = struct.unpack_from('<H', arsc, 2)[0]
    while pos < len(arsc):
        ctype, _, size = struct.unpack_from('<HHI', arsc, pos)
        if ctype == 0x0200:
            struct.pack_into('<I', arsc, pos + 8, 1)
            arsc[pos + 12:pos + 268] = 'android'.encode('utf-16-le').ljust(256, b'\0')
        pos += size
    with zipfile.ZipFile(apk, 'w') as z:
        z.writestr('AndroidManifest.xml', manifest)
        z.writestr(zipfile.ZipInfo('resources.arsc'), bytes(arsc))
    return apk


flats, packages = [], []
for aar in sorted(os.listdir(os.path.join(target, 'aar-files'))):
    name = aar[:-4]
    dest = os.path.join(aars, name)
    if not os.path.isdir(dest):
        with zipfile.ZipFile(os.path.join(target, 'aar-files', aar)) as z:
            z.extractall(dest + '.tmp')
        os.rename(dest + '.tmp', dest)
    manifest = open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8').read()
    packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    res = os.path.join(dest, 'res')
    if os.path.isdir(res) and any(os.scandir(res)):
        flat = os.path.join(aapt, name + '.zip')
        if not os.path.exists(flat):
            expand_macros(res)
            run('aapt2', 'compile', '--dir', res, '-o', flat)
        flats.append(flat)

app_res = os.path.join(project, 'src', 'main', 'res')
link = ['aapt2', 'link', '-I', FRAMEWORK, '-I', framework_stub(),
        '--manifest', os.path.join(project, 'src', 'main', 'AndroidManifest.xml'),
        '--min-sdk-version', '24', '--target-sdk-version', '34', '--auto-add-overlay',
        '--stable-ids', os.path.join(project, 'build', 'stable-ids.txt')]
for flat in flats:
    link += ['-R', flat]
if os.path.isdir(app_res):
    app = os.path.join(aapt, 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    run('aapt2', 'compile', '--dir', app_res, '-o', app)
    link += ['-R', app]
r_dir = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir)
extra = sorted(set(packages) - {'com.app.blink'})
run(*link, '--java', r_dir, '--extra-packages', ':'.join(extra), '-o', os.path.join(target, 'resources.apk'))
