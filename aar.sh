#!/bin/sh
# Run by the pom: unpacks the aars' classes and links all resources into R.
set -e
cd target
rm -rf x gen
mkdir -p x gen classes/com/android/tools
S="-S ../src/main/res" P=
for a in dependency/*.aar; do
    d=x/${a#*/}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d classes
    [ -d $d/res ] && S="$S -S $d/res"
    [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $S -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J gen -F res.apk
find gen -name Manifest.java -delete
printf 'android_resource_apk=target/res.apk\nandroid_merged_manifest=src/main/AndroidManifest.xml\n' >classes/com/android/tools/test_config.properties
