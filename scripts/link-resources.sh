#!/usr/bin/env bash
# Links the app's resources with every unpacked AAR's res/ through Debian's aapt:
# compiles R for the app and each library package, and the resources .ap_ that Robolectric loads.
# Usage: link-resources.sh <project dir> <build dir>
set -euo pipefail
base=$1; out=$2; aars=$out/aar
res_args=(); packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ]; then
    # aapt 1 reads neither <id name=.../>, format= on android: attrs in a styleable, nor "@id/ in a layout.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$out/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"
# The R classes go straight to target/classes; javac is quick on them, the Kotlin compiler is not.
javac -nowarn -encoding UTF-8 -d "$out/classes" $(find "$out/generated-sources/r" -name R.java)
