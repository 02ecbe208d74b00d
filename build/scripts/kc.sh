#!/usr/bin/env bash
# kc.sh OUT_DIR [-cp EXTRA_CLASSPATH] SOURCES...
# A developer's quick check: compiles the given Kotlin/Java sources (files or folders) with the build's
# compiler, plugins and class path (android-all, the AAR bundle, the jars, aapt's R classes), outside Maven.
# Needs one `mvn -B test` (or `mvn -B -DskipTests package`) first, for the class path and the R classes.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd); root=$(cd "$here/../.." && pwd)
m2=${M2_REPO:-$HOME/.m2/repository}; kv=2.2.21
out="$1"; shift; extra=""
if [ "${1:-}" = "-cp" ]; then extra="$2"; shift 2; fi
cpfile="$root/build/app/target/kc-classpath.txt"
if [ ! -s "$cpfile" ]; then
  (cd "$root" && mvn -B -q dependency:build-classpath -Dmdep.outputFile="$cpfile.tmp" -Dmdep.includeScope=compile >/dev/null)
  tr ':' '\n' < "$cpfile.tmp" | grep -v '\.pom$\|pom\.xml$' | paste -sd: - > "$cpfile"; rm -f "$cpfile.tmp"
fi
k="$m2/org/jetbrains/kotlin"
ccp="$k/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$k/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$k/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$k/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
for j in $(echo "$ccp" | tr ':' ' '); do [ -f "$j" ] || (cd "$root" && mvn -B -q dependency:get -Dartifact="$(echo "$j" | sed -E "s|$m2/||; s|/[^/]*$||; s|/([^/]+)/([^/]+)$|:\1:\2|; s|/|.|g")" >/dev/null); done
# R classes: aapt links src/main/res (with every AAR's res) into OUT_DIR.aapt, again whenever res or the manifest changed
raapt="$out.aapt"; stamp="$raapt/stamp"
if [ ! -f "$stamp" ] || [ -n "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/build/app/pom.xml" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$raapt"; mkdir -p "$raapt/classes"
  pk=$(sed -n '/<r.packages>/,/<\/r.packages>/p' "$root/build/app/pom.xml" | sed '1d;$d' | tr -s ' \n' ' ')
  bash "$here/aapt-link.sh" "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/build/aar-bundle/target/aars" "$raapt" "$root/src/main/java" "$pk" > "$raapt/log" 2>&1 || { cat "$raapt/log"; exit 1; }
  find "$raapt/gen" -name '*.java' > "$raapt/files"
  javac -nowarn -d "$raapt/classes" @"$raapt/files"; touch "$stamp"
fi
cp="$(cat "$cpfile"):$raapt/classes${extra:+:$extra}"
mkdir -p "$out"
exec java -Xmx${KC_HEAP:-6g} -Xss8m -cp "$ccp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -Xplugin="$k/kotlin-compose-compiler-plugin-embeddable/$kv/kotlin-compose-compiler-plugin-embeddable-$kv.jar" \
  -Xplugin="$k/kotlin-serialization-compiler-plugin-embeddable/$kv/kotlin-serialization-compiler-plugin-embeddable-$kv.jar" \
  -jvm-target 17 -no-stdlib -no-reflect -nowarn -opt-in=kotlin.RequiresOptIn -opt-in=kotlin.time.ExperimentalTime -opt-in=androidx.compose.material3.ExperimentalMaterial3Api -opt-in=com.google.accompanist.permissions.ExperimentalPermissionsApi -opt-in=org.orbitmvi.orbit.annotation.OrbitInternal -Xcontext-parameters \
  -cp "$cp" -d "$out" "$@"
