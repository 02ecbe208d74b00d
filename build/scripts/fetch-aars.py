#!/usr/bin/env python3
"""fetch-aars.py GRAPH_POM OUT_DIR GROUP ARTIFACT VERSION

Maven-only AAR fetching for a JVM (Robolectric) build:
 1. collect the dependency graph of GRAPH_POM with `dependency:collect` (POMs only, no artifact files). AndroidX POMs pin
    siblings with exact ranges ([1.8.5]); when Maven reports "Could not resolve version conflict among [...]"
    the script pins that artifact (same type) to the highest version named there and collects again.
 2. take every node's real type from its POM <packaging> (many POMs name AAR-only artifacts without
    <type>aar</type>), write OUT_DIR/flat/pom.xml naming every node directly (exclusions *:*), and let Maven
    download them with dependency:copy-dependencies.
 3. unpack each AAR to OUT_DIR/aars/<group>.<artifact>/ (classes.jar, libs/, res/, R.txt, AndroidManifest.xml,
    assets/), merge all classes.jar + libs/*.jar into OUT_DIR/aar-classes.jar, and install that jar into the
    local Maven repository as GROUP:ARTIFACT:VERSION with a POM that names every plain-jar node
    (exclusions *:*), so a normal module can depend on it.
"""
import os, re, subprocess, sys, shutil, zipfile, xml.etree.ElementTree as ET

graph_pom, out_dir, b_group, b_artifact, b_version = sys.argv[1:6]
out_dir = os.path.abspath(out_dir)
m2 = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
MVN = ["mvn", "-B", "-Dkotlin.compiler.daemon=false"]
os.makedirs(out_dir, exist_ok=True)

# nothing to do when the graph and this script are as at the last successful run and the bundle is installed
import hashlib
digest = hashlib.sha256(open(graph_pom, "rb").read() + open(__file__, "rb").read()).hexdigest()
stamp = os.path.join(out_dir, "fetched.sha256")
installed = os.path.join(m2, *b_group.split("."), b_artifact, b_version, f"{b_artifact}-{b_version}.jar")
if os.path.exists(stamp) and open(stamp).read() == digest and os.path.exists(installed) \
        and os.path.exists(os.path.join(out_dir, "aars.txt")):
    print("fetch-aars: up to date")
    sys.exit(0)

def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]

def run(cmd, log):
    with open(log, "w") as f:
        r = subprocess.run(cmd, stdout=f, stderr=subprocess.STDOUT)
    return r.returncode, open(log).read()

# ---- 1. collect, pinning exact-range conflicts ----
tmpl = open(graph_pom).read()
align = dict(re.findall(r"<align\.([\w.\-]+)>([^<]+)</align\.", tmpl))
pins = {}  # (g, a, type) -> version
gp = os.path.join(out_dir, "graph-pom.xml")
tgf = os.path.join(out_dir, "collect.txt")
for attempt in range(200):
    pin_xml = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"{'' if t == 'jar' else f'<type>{t}</type>'}</dependency>\n"
        for (g, a, t), v in sorted(pins.items()))
    # pins go first: the first dependencyManagement entry wins over imported BOMs
    text = tmpl.replace("<dependencyManagement>\n    <dependencies>",
                        "<dependencyManagement>\n    <dependencies>\n" + pin_xml, 1)
    open(gp, "w").write(text)
    if os.path.exists(tgf):
        os.remove(tgf)
    # dependency:collect (plugin 3.x) reads POMs only; dependency:tree would try to download the jars
    rc, out = run(MVN + ["-f", gp, "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:collect",
                         f"-DoutputFile={tgf}"], os.path.join(out_dir, "collect.log"))
    if rc == 0:
        # Gradle aligns library groups through Gradle-metadata constraints that POMs don't carry; the graph
        # POM names those groups as <align.GROUP>VERSION</align.GROUP> properties: pin every member seen.
        added = False
        for line in open(tgf):
            parts = line.strip().split(":")
            if len(parts) < 5:
                continue
            g, a, t, v = parts[0], parts[1], parts[2], parts[-2]
            want = align.get(g)
            if want and v != want and pins.get((g, a, t)) != want:
                pins[(g, a, t)] = want
                added = True
                print(f"fetch-aars: align {g}:{a}:{t} {v} -> {want}", flush=True)
        if not added:
            break
        continue
    m = re.search(r"Could not resolve version conflict among \[(.*?)\] -> \[Help", out, re.S)
    if not m:
        sys.exit("dependency:collect failed:\n" + out[-4000:])
    best = None
    for path in m.group(1).split(", "):
        g, a, t, v = path.split(" -> ")[-1].strip().split(":")[:4]
        v = v.strip("[]").split(",")[0]
        if best is None or vkey(v) > vkey(best[3]):
            best = (g, a, t, v)
    key = best[:3]
    if pins.get(key) == best[3]:
        sys.exit(f"conflict not fixed by pin {best}:\n" + out[-3000:])
    pins[key] = best[3]
    print(f"fetch-aars: pin {best[0]}:{best[1]}:{best[2]} -> {best[3]}", flush=True)
else:
    sys.exit("too many pins")

nodes = {}
for line in open(tgf):
    parts = line.strip().split(":")
    if len(parts) < 5:
        continue
    g, a, t = parts[:3]
    v = parts[-2]
    prev = nodes.get((g, a))
    if prev is None or vkey(v) > vkey(prev):
        nodes[(g, a)] = v

# A Kotlin-multiplatform root (ui-util, collection, ...) only redirects to its -android/-jvm variant through
# Gradle metadata; to Maven it is another artifact (an old root such as collection:1.0.0 even has the same
# classes as collection-jvm). Drop a root when its variant is in the graph, and the empty stdlib-common.
for (g, a) in list(nodes):
    if (g, a + "-android") in nodes or (g, a + "-jvm") in nodes or (g, a) == ("org.jetbrains.kotlin", "kotlin-stdlib-common"):
        print(f"fetch-aars: drop {g}:{a}:{nodes.pop((g, a))}")

# ---- 2. real types from <packaging>, fetch flat ----
def packaging(g, a, v):
    p = os.path.join(m2, *g.split("."), a, v, f"{a}-{v}.pom")
    if not os.path.exists(p):  # Maven only warns when a POM is missing during collection
        sys.exit(f"fetch-aars: {g}:{a}:{v} is not served (no POM)")
    txt = open(p).read()
    m = re.search(r"<packaging>\s*([^<\s]+)\s*</packaging>", txt)
    return m.group(1) if m else "jar"

flat = []
for (g, a), v in sorted(nodes.items()):
    pk = packaging(g, a, v)
    t = {"aar": "aar", "pom": None, "bundle": "jar"}.get(pk, "jar")
    if t:
        flat.append((g, a, v, t))
flat_dir = os.path.join(out_dir, "flat")
os.makedirs(flat_dir, exist_ok=True)
deps = "".join(
    f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{t}</type>"
    f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"
    for g, a, v, t in flat)
open(os.path.join(flat_dir, "pom.xml"), "w").write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0">
<modelVersion>4.0.0</modelVersion><groupId>com.vellazo</groupId><artifactId>aar-flat</artifactId>
<version>0.1.0-SNAPSHOT</version><packaging>pom</packaging>
<dependencies>
{deps}</dependencies></project>
""")
lib = os.path.join(flat_dir, "lib")
shutil.rmtree(lib, ignore_errors=True)
rc, out = run(MVN + ["-f", os.path.join(flat_dir, "pom.xml"), "dependency:copy-dependencies",
                     f"-DoutputDirectory={lib}", "-Dmdep.prependGroupId=true"],
              os.path.join(out_dir, "flat.log"))
if rc != 0:
    sys.exit("flat fetch failed:\n" + out[-4000:])

# ---- 3. unpack, merge, install ----
aars = os.path.join(out_dir, "aars")
shutil.rmtree(aars, ignore_errors=True)
merged = os.path.join(out_dir, "aar-classes.jar")
seen, dups, n = {}, [], 0
with zipfile.ZipFile(merged, "w", zipfile.ZIP_DEFLATED) as zout:
    for g, a, v, t in flat:
        if t != "aar":
            continue
        f = os.path.join(lib, f"{g}.{a}-{v}.aar")
        d = os.path.join(aars, f"{g}.{a}")
        os.makedirs(d)
        with zipfile.ZipFile(f) as z:
            for name in z.namelist():
                if name == "classes.jar" or name.startswith(("libs/", "res/", "assets/")) or name in ("R.txt", "AndroidManifest.xml"):
                    z.extract(name, d)
        jars = [os.path.join(d, "classes.jar")] + sorted(
            os.path.join(d, "libs", x) for x in os.listdir(os.path.join(d, "libs")) if x.endswith(".jar")) \
            if os.path.isdir(os.path.join(d, "libs")) else [os.path.join(d, "classes.jar")]
        for j in jars:
            if not os.path.exists(j):
                continue
            n += 1
            with zipfile.ZipFile(j) as zj:
                for e in zj.infolist():
                    if e.is_dir() or e.filename == "META-INF/MANIFEST.MF":
                        continue
                    if e.filename in seen:
                        dups.append((e.filename, seen[e.filename], f"{g}:{a}"))
                        continue
                    seen[e.filename] = f"{g}:{a}"
                    zout.writestr(e, zj.read(e.filename))
print(f"fetch-aars: {len(nodes)} nodes, {sum(1 for x in flat if x[3]=='aar')} AARs, "
      f"{sum(1 for x in flat if x[3]=='jar')} jars; merged {n} class jars -> {merged}", flush=True)
for name, first, second in dups[:40]:
    print(f"fetch-aars: duplicate entry {name}: kept {first}, skipped {second}")
if len(dups) > 40:
    print(f"fetch-aars: ... {len(dups)} duplicate entries in all")

jar_deps = "".join(
    f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
    f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n"
    for g, a, v, t in flat if t == "jar")
bpom = os.path.join(out_dir, "bundle-pom.xml")
open(bpom, "w").write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0">
<modelVersion>4.0.0</modelVersion><groupId>{b_group}</groupId><artifactId>{b_artifact}</artifactId>
<version>{b_version}</version><packaging>jar</packaging>
<dependencies>
{jar_deps}</dependencies></project>
""")
if os.environ.get("FETCH_NO_INSTALL"):
    sys.exit(0)
rc, out = run(MVN + ["install:install-file", f"-Dfile={merged}", f"-DpomFile={bpom}"],
              os.path.join(out_dir, "install.log"))
if rc != 0:
    sys.exit("install failed:\n" + out[-3000:])
# list of AAR dirs in graph order, for aapt
with open(os.path.join(out_dir, "aars.txt"), "w") as f:
    for g, a, v, t in flat:
        if t == "aar":
            f.write(f"{g}.{a}\t{g}:{a}:{v}\n")
print(f"fetch-aars: installed {b_group}:{b_artifact}:{b_version}", flush=True)
open(stamp, "w").write(digest)
