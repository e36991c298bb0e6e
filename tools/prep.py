#!/usr/bin/env python3
"""Build step before javac: unpacks the resolved aars' classes onto the compile path, rewrites their res/ for
Debian's aapt (aapt1 against the API 29 framework-res.apk), runs aapt for R.java and target/resources.ap_, and gives
every library package an R whose inner classes extend the app's. Run from the project root (the pom does)."""
import glob, os, re, shutil, subprocess, sys, zipfile

APP = "com.weltezo.app"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
T = "target"
AARS, RES, GEN, CLASSES = T + "/aars", T + "/aar-res", T + "/generated-sources/r", T + "/classes"
ANY_FORMAT = "reference|string|color|dimension|boolean|integer|float|fraction"


def unpack_classes(aar, zf):
    for name in zf.namelist():
        if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
            with zipfile.ZipFile(zf.open(name)) as jar:
                for entry in jar.namelist():
                    if entry.endswith(".class") and not entry.startswith("META-INF/"):
                        jar.extract(entry, CLASSES)


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, macros):
    text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
    text = re.sub(r"<id (name=\"[^\"]+\")>\s*</id>", r'<item type="id" \1/>', text)
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>\s*", "", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    # framework attrs redeclared with a format; api 30+ framework names
    text = re.sub(r"<attr [^>]*name=\"android:[^>]*>", lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r"<item name=\"android:lStar\">[^<]*</item>\s*", "", text)
    text = re.sub(r"<item [^>]*>[^<]*@android:color/system_[^<]*</item>\s*", "", text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r"<attr [^>]*name=\"([^\"]+)\"", line)
            if a and "/>" in line and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return "\n".join(out)
    text = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, text, flags=re.S)
    return text


def expand_macros(text, macros):
    for _ in range(5):
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        if new == text:
            break
        text = new
    return text


def copy_res(aar, zf, dest):
    names = [n for n in zf.namelist() if n.startswith("res/") and not n.endswith("/")]
    if not names:
        return False
    macros = {}
    for n in names:
        if n.endswith(".xml") and "/values" in n:
            for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", zf.read(n).decode("utf-8")):
                macros[m.group(1)] = m.group(2).strip()
    for n in names:
        folder = n.split("/")[1]
        if api_level(folder) >= 30:
            continue
        data = zf.read(n)
        if n.endswith(".xml"):
            text = expand_macros(data.decode("utf-8"), macros)
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r"\"@id/", "\"@+id/", text)
                text = re.sub(r"\s+android:lStar=\"[^\"]*\"", "", text)
                if "@android:color/system_" in text:
                    continue
            data = text.encode("utf-8")
        path = os.path.join(dest, n[4:])
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)
    return True


def declare_missing_attrs(dirs):
    """Attrs named in a library styleable but declared nowhere get a declaration with every format."""
    declared, used = set(), {}
    for d in dirs:
        for path in glob.glob(d + "/values*/*.xml"):
            text = open(path, encoding="utf-8").read()
            for m in re.finditer(r"<attr ([^>]*?)(/?)>", text):
                name = re.search(r"name=\"([^\"]+)\"", m.group(1)).group(1)
                if "format=" in m.group(1) or not m.group(2):
                    declared.add(name)
                elif ":" not in name:
                    used.setdefault(name, path)
    for name, path in used.items():
        if name not in declared:
            text = open(path, encoding="utf-8").read()
            text = text.replace('<attr name="%s"/>' % name, '<attr name="%s" format="%s"/>' % (name, ANY_FORMAT), 1)
            open(path, "w", encoding="utf-8").write(text)
            declared.add(name)


def library_r(packages):
    app_r = os.path.join(GEN, *APP.split("."), "R.java")
    text = open(app_r, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    open(app_r, "w", encoding="utf-8").write(text)
    inner = re.findall(r"public static class (\w+) \{", text)
    for pkg in sorted(packages - {APP}):
        path = os.path.join(GEN, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        body = "".join("    public static class %s extends %s.R.%s {}\n" % (c, APP, c) for c in inner)
        with open(path, "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))


def main():
    shutil.rmtree(RES, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = [], set()
    for aar in sorted(glob.glob(AARS + "/*.aar")):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as zf:
            unpack_classes(aar, zf)
            manifest = zf.read("AndroidManifest.xml").decode("utf-8")
            packages.add(re.search(r"package=\"([^\"]+)\"", manifest).group(1))
            if copy_res(aar, zf, os.path.join(RES, name)):
                res_dirs.append(os.path.join(RES, name))
    declare_missing_attrs(res_dirs)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", GEN, "-F", T + "/resources.ap_",
           "-S", "src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    result = subprocess.run(cmd)
    if result.returncode:
        sys.exit(result.returncode)
    library_r(packages)


if __name__ == "__main__":
    main()
