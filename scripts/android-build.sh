#!/usr/bin/env bash
# Android packaging for the Maven build (run by exec-maven-plugin at generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, packages the app's res with theirs through
# Debian's aapt, makes R for the app and for each library package, writes Robolectric's
# test_config.properties, the stand-in server's certificate, and the source tree that kotlinc reads.
set -euo pipefail
shopt -s nullglob globstar

base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes" "$t/aar" "$t/aar-res" "$t/generated-sources/r"

# 1. Unpack each AAR once: classes.jar and libs/*.jar into the class path, res aside.
#    AARs that only tests use (copied to aars-test, not to aars) go to test-classes.
unpack() { # aar destination-classes
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  [ -f "$t/aar/$name/.done" ] && return 0
  rm -rf "$t/aar/$name"
  mkdir -p "$t/aar/$name"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$t/aar/$name" 2>/dev/null || true
  for jar in "$t/aar/$name"/classes.jar "$t/aar/$name"/libs/*.jar; do
    unzip -q -o "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' -d "$dest"
  done
  touch "$t/aar/$name/.done"
}
for aar in "$t"/aars/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aars-test/*.aar; do
  [ -f "$t/aars/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

# 2. Make the libraries' res readable by aapt 1: <id name> becomes <item type="id">, format= goes
#    from android: attributes inside declare-styleable, and every @+id is declared beforehand.
res_dirs=()
ids=$t/aar-res/_ids/values/ids.xml
mkdir -p "$(dirname "$ids")"
idnames=$(mktemp)
for dir in "$t"/aar/*/res; do
  name=$(basename "$(dirname "$dir")")
  out=$t/aar-res/$name
  if [ ! -f "$t/aar/$name/.res-done" ]; then
    rm -rf "$out"
    cp -r "$dir" "$out"
    for f in "$out"/values*/*.xml; do
      sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' "$f"
      sed -i -E -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+name="(android:[^"]*)"#<attr name="\1"#g' "$f"
    done
    touch "$t/aar/$name/.res-done"
  fi
  res_dirs+=(-S "$out")
done
grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$base/src/main/res" "$t"/aar-res/*/ 2>/dev/null | sed 's#@+id/##' | sort -u > "$idnames"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  sed 's#.*#  <item type="id" name="&"/>#' "$idnames"
  echo '</resources>'
} > "$ids"
rm -f "$idnames"

# 3. Package the app's res (first -S wins) with the libraries' and make the app's R.
gen=$t/generated-sources/r
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -S "$t/aar-res/_ids" "${res_dirs[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" -F "$t/resources.ap_" --output-text-symbols "$t"

# 4. One R per library package, from its R.txt, with the merged ids of target/R.txt.
for dir in "$t"/aar/*; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] || continue
  out=$gen/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); merged[key] = v; next }
    { key = $2 " " $3; if (!(key in merged)) next
      type = $2; if (!(type in seen)) { seen[type] = 1; order[++n] = type }
      decl = ($1 == "int[]") ? "int[]" : "int"
      lines[type] = lines[type] "    public static " decl " " $3 " = " merged[key] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], lines[order[i]]
          print "}" }' "$t/R.txt" "$dir/R.txt" > "$out"
done

# 5. Robolectric reads the merged manifest and the packaged resources from here.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=uk.co.dordelor.smartsite
EOF

# 6. The stand-in server's certificate, truststore and hosts file.
if [ -f "$base/stubs/standin/make-cert.sh" ] && [ ! -f "$t/standin/truststore.p12" ]; then
  bash "$base/stubs/standin/make-cert.sh" "$t/standin"
fi

# 7. kotlinc reads Java sources too, and takes every compile source root: so both compilers read
#    one tree of links to src/main/java without the files that the pom excludes, stubs/ and R.
src=$t/sources
rm -rf "$src"
mkdir -p "$src"
excluded=$(mktemp)
cd "$base/src/main/java"
for pattern in $(sed -n 's#.*<exclude>\(.*\)</exclude>.*#\1#p' "$base/pom.xml"); do
  for f in $pattern; do [ -f "$f" ] && echo "$f"; done
done | sort -u > "$excluded"
link_tree() { # root [excluded-list]
  [ -d "$1" ] || return 0
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort | comm -23 - "${2:-/dev/null}") |
    while read -r f; do mkdir -p "$src/$(dirname "$f")"; ln -sf "$1/$f" "$src/$f"; done
}
link_tree "$base/src/main/java" "$excluded"
link_tree "$base/stubs"
link_tree "$gen"
rm -f "$excluded"
