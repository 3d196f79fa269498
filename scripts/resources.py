#!/usr/bin/env python3
"""Build step (generate-sources): Android resources without Gradle.

Usage: resources.py PROJECT_DIR FRAMEWORK_RES_APK

1. Unpacks each AAR that Maven copied to target/aars: classes.jar and libs/*.jar into
   target/classes, res/ into target/aar-res/<aar>/res with the rewrites aapt v1 needs.
2. Runs aapt v1 over the app's res and the libraries' res into target/resources.ap_.
3. Writes com.fentelix.R with every symbol and one R per library package with that library's own
   symbols, all public static final at the ids aapt gave (target/generated-sources/r).
4. Writes Robolectric's test_config.properties so that it finds the manifest and the .ap_.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.fentelix"
# Libraries whose resources must win over those they depend on come first.
ORDER = ["material", "exoplayer-ui", "appcompat", "appcompat-resources", "constraintlayout"]


def unpack(aar, classes, res_root):
    name = os.path.basename(aar)[:-len(".aar")]
    out = os.path.join(res_root, name)
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    package = None
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar = os.path.join(out, os.path.basename(entry))
                with open(jar, "wb") as f:
                    f.write(z.read(entry))
                with zipfile.ZipFile(jar) as j:
                    for member in j.namelist():
                        if not member.startswith("META-INF/"):
                            j.extract(member, classes)
            elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                z.extract(entry, out)
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(out, "res")
    if os.path.isdir(res):
        rewrite(res)
    symbols = []
    rtxt = os.path.join(out, "R.txt")
    if os.path.exists(rtxt):
        for line in open(rtxt):
            parts = line.split()
            if len(parts) >= 3:
                symbols.append((parts[1], parts[2]))
    return name, package, res if os.path.isdir(res) else None, symbols


def rewrite(res):
    """Rewrites library res that aapt v1 against API 29 rejects."""
    for folder in os.listdir(res):
        version = re.search(r"-v(\d+)", folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    for folder, _, files in os.walk(res):
        for file in files:
            path = os.path.join(folder, file)
            if not file.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            if "aapt:attr" in text:
                # inline <aapt:attr> needs aapt2: an empty drawable takes its place
                open(path, "w").write('<shape xmlns:android="http://schemas.android.com/apk/res/android"/>')
                continue
            if os.path.basename(folder).startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'<attr(?=[^>]*format=)[^>]*?name="(android:[^"]+)"[^>]*?(/>|>.*?</attr>)',
                             r'<attr name="\1"/>', new, flags=re.S)
                new = re.sub(r"<declare-styleable.*?</declare-styleable>", drop_duplicate_attrs, new,
                             flags=re.S)
            else:
                new = text.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def drop_duplicate_attrs(match):
    seen = set()

    def keep(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        return attr.group(0)

    return re.sub(r"<attr name=\"[^\"]+\"[^>]*?(/>|>.*?</attr>)", keep, match.group(0), flags=re.S)


def write_r(path, package, symbols, values):
    """Writes package.R with the given (type, name) symbols at the ids in values."""
    by_type = {}
    for kind, name in symbols:
        if (kind, name) in values:
            by_type.setdefault(kind, {})[name] = values[(kind, name)]
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(by_type):
        lines.append("  public static final class %s {" % kind)
        for name, (java_type, value) in sorted(by_type[kind].items()):
            lines.append("    public static final %s %s = %s;" % (java_type, name, value))
        lines.append("  }")
    lines.append("}")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def main(project, framework):
    target = os.path.join(project, "target")
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    os.makedirs(classes, exist_ok=True)
    aars_dir = os.path.join(target, "aars")
    aars = sorted(os.listdir(aars_dir)) if os.path.isdir(aars_dir) else []
    libraries = [unpack(os.path.join(aars_dir, a), classes, res_root) for a in aars if a.endswith(".aar")]

    def rank(lib):
        base = re.sub(r"-\d[\w.\-]*$", "", lib[0])
        return (ORDER.index(base) if base in ORDER else len(ORDER), lib[0])

    libraries.sort(key=rank)
    symbols_dir = os.path.join(target, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    command = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(project, "src/main/AndroidManifest.xml"), "-I", framework,
               "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", symbols_dir, "-J", symbols_dir,
               "-S", os.path.join(project, "src/main/res")]
    for _, _, res, _ in libraries:
        if res:
            command += ["-S", res]
    assets = os.path.join(project, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    subprocess.run(command, check=True)

    values = {}
    for line in open(os.path.join(symbols_dir, "R.txt")):
        java_type, kind, name, value = line.rstrip("\n").split(" ", 3)
        values[(kind, name)] = (java_type, value.replace("{ ", "{").replace(" }", "}"))
    generated = os.path.join(target, "generated-sources/r")
    shutil.rmtree(generated, ignore_errors=True)
    committed = os.path.join(project, "src/main/java")
    packages = {APP_PACKAGE: list(values)}
    for _, package, _, symbols in libraries:
        if symbols:
            packages.setdefault(package, []).extend(symbols)
    for package, symbols in packages.items():
        relative = package.replace(".", "/") + "/R.java"
        if os.path.exists(os.path.join(committed, relative)):
            continue
        write_r(os.path.join(generated, relative), package, symbols, values)

    config = os.path.join(target, "generated-test-resources/robolectric/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(project, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main(os.path.abspath(sys.argv[1]), sys.argv[2])
