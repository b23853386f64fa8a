#!/bin/sh
# Packages the manifest and res/ into target/app.ap_ under the ids that R.java gives them,
# and puts androidx.test:monitor's classes in target/monitor.jar for the tests.
# Usage: package-resources.sh ANDROID_ALL_JAR MONITOR_AAR
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" }
  /static final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/renvaren/app/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I "$1" -F target/app.ap_
cd target && jar xf "$2" classes.jar && mv classes.jar monitor.jar
