#!/usr/bin/env python3
"""Android steps of the Maven build, which has no Android Gradle plugin.

  libs <libs-target>
      Unpacks each AAR that android-libs copied into <libs-target>/aars: classes.jar and libs/*.jar into
      <libs-target>/classes, res/ into <libs-target>/lib-res/<aar>, rewritten so that Debian's aapt (v1) links it
      against the API-29 framework; the library packages into <libs-target>/lib-packages.txt.
  app <root> <app-target> <libs-target>
      Copies src/main/java, less the files that tools/left-out.txt names, into <app-target>/main-src; runs aapt on
      the manifest, src/main/res and the libraries' res, writing R into main-src and the resource package into
      <app-target>/resources.ap_; writes the test_config.properties through which Robolectric finds them.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# framework attributes that API 29 does not know; R fields that library code still reads come back as aliases
UNKNOWN_FRAMEWORK_ATTRS = ["lStar"]
R_ALIASES = {"ColorStateListItem_android_lStar": "ColorStateListItem_lStar"}


def unpack_libs(target):
    classes = os.path.join(target, "classes")
    lib_res = os.path.join(target, "lib-res")
    shutil.rmtree(lib_res, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    packages = []
    for aar in sorted(os.listdir(os.path.join(target, "aars"))):
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    extract_jar(z.read(entry), classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    out = os.path.join(lib_res, name, entry)
                    if re.search(r"-v(3\d)(-|/)", entry):
                        continue
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(z.read(entry))
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(os.path.join(lib_res, name)):
            rewrite_res(os.path.join(lib_res, name, "res"))
        packages.append(package)
    with open(os.path.join(target, "lib-packages.txt"), "w") as f:
        f.write("\n".join(sorted(set(packages))) + "\n")


def extract_jar(data, classes):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/MANIFEST"):
                continue
            out = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(jar.read(entry))


def rewrite_res(res):
    macros, fractions = {}, set()
    for folder in os.listdir(res):
        if folder.startswith("values"):
            for file in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, file), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
                fractions.update(re.findall(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', text))
    for folder in os.listdir(res):
        for file in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, file)
            if not file.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            original = text
            for attr in UNKNOWN_FRAMEWORK_ATTRS:
                text = re.sub(r'\s*<attr name="android:%s"[^>]*/>' % attr, "", text)
                text = re.sub(r'\s+android:%s="[^"]*"' % attr, "", text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'@dimen/([\w.]+)', lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), text)
            if folder.startswith("values"):
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="fraction" name="\1">\2</item>', text)
                text = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', fix_styleable, text, flags=re.S)
            else:
                text = text.replace('"@id/', '"@+id/')
            if text != original:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(text)


def fix_styleable(m):
    seen = set()

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            return '<attr name="%s"/>' % name
        return a.group(0)
    return re.sub(r'<attr [^>]*/>', attr, m.group(0))


def left_out(root):
    patterns = []
    for line in open(os.path.join(root, "tools", "left-out.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            patterns.append(line.split()[0])
    return patterns


def build_app(root, target, libs_target):
    base = os.path.join(root, "src", "main", "java")
    src = os.path.join(target, "main-src")
    shutil.rmtree(src, ignore_errors=True)
    patterns = left_out(root)
    app_dir = "norsaria/companyuser/mobileapp/"
    for folder, _, files in os.walk(base):
        for file in files:
            rel = os.path.relpath(os.path.join(folder, file), base).replace(os.sep, "/")
            short = rel[len(app_dir):] if rel.startswith(app_dir) else rel
            if any(fnmatch.fnmatch(short, p) for p in patterns):
                continue
            os.makedirs(os.path.join(src, os.path.dirname(rel)), exist_ok=True)
            shutil.copy(os.path.join(base, rel), os.path.join(src, rel))
    lib_res = os.path.join(libs_target, "lib-res")
    packages = open(os.path.join(libs_target, "lib-packages.txt")).read().split()
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK]
    for res in [os.path.join(root, "src", "main", "res")] + \
            [os.path.join(lib_res, d, "res") for d in sorted(os.listdir(lib_res))]:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    apk = os.path.join(target, "resources.ap_")
    cmd += ["--extra-packages", ":".join(packages), "-J", src, "-F", apk]
    subprocess.run(cmd, check=True)
    for folder, _, files in os.walk(src):
        if "R.java" in files:
            add_aliases(os.path.join(folder, "R.java"))
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n" % (
            apk, os.path.join(root, "src", "main", "AndroidManifest.xml"), "norsaria.companyuser.mobileapp"))


def add_aliases(path):
    text = open(path, encoding="utf-8").read()
    for alias, field in R_ALIASES.items():
        if re.search(r" %s ?=" % field, text) and not re.search(r" %s ?=" % alias, text):
            text = re.sub(r'(public static final int %s ?=[^;]+;)' % field,
                          r'\1\n        public static final int %s=%s;' % (alias, field), text)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


if __name__ == "__main__":
    if sys.argv[1] == "libs":
        unpack_libs(sys.argv[2])
    else:
        build_app(*[os.path.abspath(a) for a in sys.argv[2:5]])
