#!/usr/bin/env bash
# Packages the manifest and src/main/res with Debian's aapt into target/electrobo.ap_,
# each resource pinned by a <public> line at the id that R.java gives it (R flattens a style's dots).
set -euo pipefail
cd "$(dirname "$0")/../.."
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
     /static final class/ { type = $5 }
     /static int/ { name = $4; if (type == "style") gsub(/_/, ".", name)
                    printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, substr($6, 1, length($6) - 1) }
     END { print "</resources>" }' src/main/java/br/com/selvodex/electrobo/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/electrobo.ap_
