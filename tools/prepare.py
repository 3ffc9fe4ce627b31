#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): copies the app sources that are not on
pending-sources.txt, puts each unpacked AAR's classes on the class path, links the resources of the
app and of every AAR with Debian's aapt into R classes and a resource APK, and writes Robolectric's
test_config.properties.  Usage: prepare.py <basedir> <build dir> <pending list>"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, build, pending = sys.argv[1:4]
aars = []
for f in sorted(glob.glob(os.path.join(build, "aar-files", "*.aar"))):
    out = os.path.join(build, "aar", os.path.basename(f)[:-4])
    if not os.path.isdir(out) or os.path.getmtime(out) < os.path.getmtime(f):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(f) as z:
            z.extractall(out)
    aars.append(out)
classes = os.path.join(build, "classes")
os.makedirs(classes, exist_ok=True)

# 1. The app's sources, less the pending ones.
src, dst = os.path.join(base, "src/main/java"), os.path.join(build, "app-src")
skip = {l.strip() for l in open(os.path.join(base, pending)) if l.strip() and not l.startswith("#")}
shutil.rmtree(dst, ignore_errors=True)
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel not in skip and f.endswith((".java", ".kt")):
            os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(src, rel), os.path.join(dst, rel))

# 2. Each AAR's classes (and jars in libs/) on the class path, once for a set of AARs.
stamp = os.path.join(build, "aar.stamp")
fresh = not os.path.exists(stamp) or open(stamp).read() != "\n".join(aars) or not os.path.isdir(classes + "/androidx")
for aar in aars if fresh else []:
    for jar in [os.path.join(aar, "classes.jar")] + glob.glob(os.path.join(aar, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist()
                                      if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])

# 3. The AARs' resources, rewritten for aapt of API 29.
def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    for name, value in macros.items():
        text = text.replace(f"@macro/{name}", value)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text, macros

res_dirs, packages, all_macros = [], [], {}
prep = os.path.join(build, "aar-res")
if fresh:
    shutil.rmtree(prep, ignore_errors=True)
for aar in aars:
    manifest = os.path.join(aar, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m and m.group(1) not in packages and m.group(1) != "com.valmerix":
            packages.append(m.group(1))
    res = os.path.join(aar, "res")
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    out = os.path.join(prep, os.path.basename(aar))
    res_dirs.append(out)
    if not fresh:
        continue
    os.makedirs(out, exist_ok=True)
    for d in os.listdir(res):
        q = re.search(r"-v(\d+)$", d)
        if q and int(q.group(1)) >= 30:
            continue
        shutil.copytree(os.path.join(res, d), os.path.join(out, d))
for out in res_dirs if fresh else []:
    for f in glob.glob(os.path.join(out, "values*", "*.xml")):
        text, macros = rewrite_values(open(f, encoding="utf-8").read())
        all_macros.update(macros)
        open(f, "w", encoding="utf-8").write(text)
for out in res_dirs if fresh else []:
    for f in glob.glob(os.path.join(out, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = text
        for name, value in all_macros.items():
            new = new.replace(f"@macro/{name}", value)
        if "/layout" in f:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, "w", encoding="utf-8").write(new)

open(stamp, "w").write("\n".join(aars))

gen = os.path.join(build, "generated-sources", "r")
apk = os.path.join(build, "valmerix.ap_")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")

# 4. Where Robolectric finds the resources.
cfg = os.path.join(build, "test-classes", "com", "android", "tools")
os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={os.path.abspath(apk)}\nandroid_merged_manifest={os.path.abspath(manifest)}\n"
            "android_custom_package=com.valmerix\n")

inputs = [manifest] + [os.path.join(r, f) for d in ("src/main/res", "src/main/assets")
                       for r, _, fs in os.walk(os.path.join(base, d)) for f in fs]
res_stamp = os.path.join(build, "res.stamp")
if (not fresh and os.path.exists(apk) and max(map(os.path.getmtime, inputs)) < os.path.getmtime(apk)
        and os.path.exists(res_stamp) and open(res_stamp).read() == "\n".join(inputs)):
    sys.exit(0)
open(res_stamp, "w").write("\n".join(inputs))
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-J", gen, "-M", manifest,
       "-S", os.path.join(base, "src/main/res")]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(os.path.join(base, "src/main/assets")):
    cmd += ["-A", os.path.join(base, "src/main/assets")]
for a in aars:  # library assets are merged as in an Android build (libphonenumber's metadata)
    if os.path.isdir(os.path.join(a, "assets")):
        cmd += ["-A", os.path.join(a, "assets")]
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "--extra-packages", ":".join(packages), "-F", apk]
linked = subprocess.run(cmd, capture_output=True, text=True)
print("\n".join(l for l in (linked.stdout + linked.stderr).splitlines() if "nothing matches overlay" not in l))
if linked.returncode:
    sys.exit(linked.returncode)
for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
    text = open(r, encoding="utf-8").read()
    m = re.search(r"public static int ColorStateListItem_lStar\s*=\s*(\d+);", text)
    if m and "ColorStateListItem_android_lStar" not in text:
        text = text.replace(m.group(0), m.group(0) + f"\n        public static int ColorStateListItem_android_lStar = {m.group(1)};")
        open(r, "w", encoding="utf-8").write(text)

