#!/usr/bin/env bash
# aapt-link.sh APP_RES_DIR MANIFEST AARS_DIR OUT_DIR SRC_DIR APP_R_PACKAGES [FRAMEWORK_APK]
# Links the app's res/ with every AAR's res/ (aapt1, app first = highest priority, AARs as overlays),
# writes R.java for the app package and for every library package (from each AAR manifest) into
# OUT_DIR/gen, and the resource APK (with APP_RES_DIR/../assets when it exists) to OUT_DIR/resources.ap_. APP_R_PACKAGES (space-separated) are the
# project's own packages that read R and lack an R.java in SRC_DIR; a package whose R.java is in SRC_DIR
# keeps that file (its ids are pinned by res/values/public.xml) and gets no generated R. The AAR res dirs are copied to
# OUT_DIR/res-fixed/<aar> and only the copies are changed: <id name=/> rewritten for aapt1, uses of android:
# attrs that the -I framework lacks stripped, and (last resort) a file aapt rejects dropped; all reported.
set -uo pipefail
app_res="$1"; manifest="$2"; aars="$3"; out="$4"; src="$5"; app_pkgs="$6"
fw="${7:-/usr/share/android-framework-res/framework-res.apk}"
gen="$out/gen"; apk="$out/resources.ap_"; fixed="$out/res-fixed"
rm -rf "$gen" "$fixed" "$apk" "$out/stripped-attrs"; mkdir -p "$gen" "$fixed"

pkgs=(); resdirs=()
while IFS=$'\t' read -r dir coord; do
  d="$aars/$dir"
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$fixed/$dir"; resdirs+=("$fixed/$dir")
  fi
done < "$aars/../aars.txt"
# AGP 8 writes <id name="x"/> into an AAR's values.xml; aapt1 only knows <item type="id" name="x"/>.
n_id=$(grep -rl '<id name=' "$fixed" 2>/dev/null | wc -l)
grep -rl '<id name=' "$fixed" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'
echo "aapt-link: rewrote <id name=.../> to <item type=\"id\" .../> in $n_id value files"
pkgs+=($app_pkgs)
have_r=$(cd "$src" && find . -name R.java | sed 's|^\./||; s|/R.java$||; s|/|.|g')
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF -e "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)" $(printf -- '-e %s ' $have_r) | paste -sd: -)

link() {
  local args=(package -f -m --auto-add-overlay -M "$manifest" -I "$fw" -S "$app_res")
  for r in "${resdirs[@]}"; do args+=(-S "$r"); done
  [ -d "$(dirname "$app_res")/assets" ] && args+=(-A "$(dirname "$app_res")/assets")
  args+=(-J "$gen" --extra-packages "$extra" -F "$apk")
  aapt "${args[@]}"
}
for attempt in $(seq 1 40); do
  errs=$(link 2>&1 >/dev/null); rc=$?
  [ $rc -eq 0 ] && break
  # attrs newer than the -I framework (API 29 for Debian's framework-res): strip their uses from the copies
  missing=$(echo "$errs" | sed -n "s/.*unable to find attribute android:\([A-Za-z_]*\).*/\1/p; s/.*No resource identifier found for attribute '\([A-Za-z_]*\)' in package 'android'.*/\1/p" | sort -u)
  if [ -n "$missing" ]; then
    for a in $missing; do
      hits=$(grep -rlE "android:$a\b" "$fixed" | sed "s|$fixed/||" | tr '\n' ' ')
      echo "$a" >> "$out/stripped-attrs"
      echo "aapt-link: strip android:$a (not in $(basename "$fw")) from: $hits"
      grep -rlE "android:$a\b" "$fixed" | xargs -r sed -i -E "s#<attr name=\"android:$a\"[[:space:]]*/>##g; s#[[:space:]]android:$a=\"[^\"]*\"##g"
    done
    continue
  fi
  # otherwise drop the value file (or resource file) that each error names, then retry
  files=$(echo "$errs" | grep -oE "$fixed/[^: ]+\.xml" | sort -u)
  if [ -z "$files" ]; then echo "$errs" | head -40; echo "aapt-link: failed with no file to drop"; exit 1; fi
  for f in $files; do
    echo "aapt-link: drop ${f#$fixed/} :: $(echo "$errs" | grep -F "$f" | head -2 | sed "s|$fixed/||g" | cut -c1-300 | tr '\n' ' ')"
    rm -f "$f"
  done
done
[ $rc -eq 0 ] || { echo "aapt-link: gave up"; exit 1; }
# Library bytecode still reads e.g. R.styleable.ColorStateListItem_android_lStar (getstatic, so the field
# must exist). For each stripped android:X give Styleable_android_X the index of the app-namespace
# Styleable_X when there is one (androidx.core declares both lStar attrs), so that code keeps working.
for a in $(cat "$out/stripped-attrs" 2>/dev/null); do
  for r in $(grep -rlE "_${a} ?=" "$gen"); do
    python3 - "$r" "$a" <<'PY'
import re, sys
p, a = sys.argv[1], sys.argv[2]
s = open(p).read()
add = ""
for m in re.finditer(r"public static final int (\w+)_" + a + r" ?= ?(\d+);", s):
    name = f"{m.group(1)}_android_{a}"
    if not re.search(name + r" ?=", s) and "android_" not in m.group(1):
        add += f"        public static final int {name}={m.group(2)}; // added by aapt-link.sh\n"
if add:
    s = s.replace("    public static final class styleable {\n", "    public static final class styleable {\n" + add, 1)
    open(p, "w").write(s)
PY
  done
done
echo "aapt-link: OK: ${#resdirs[@]} AAR res dirs, R.java for $(echo "$extra" | tr ':' '\n' | wc -l) library packages + app; $(unzip -l "$apk" | tail -1 | awk '{print $2}') entries in $apk"
