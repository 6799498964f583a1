#!/bin/sh
# Android libraries (AARs) for Maven, which puts no AAR on a class path.
#  ./aar.sh          Run before mvn whenever dependencies change (idempotent; REPO=<dir> for a
#                    local repository other than ~/.m2/repository). Every AAR in the local
#                    repository gets a sibling jar (classes.jar + libs/*.jar) and POMs stop asking
#                    for <type>aar</type>, so Maven resolves AARs as plain jars, transitively.
#  aar.sh res CP     Run by Maven (generate-sources). aapt links src/main/res with the res/ of each
#                    AAR on class path CP into R.java for the app and every library package, and
#                    into the resource apk that Robolectric reads via test_config.properties.
R=${REPO:-$HOME/.m2/repository}; M="mvn -B -q -Dstyle.color=never -Dmaven.repo.local=$R"; T=target
if [ "$1" = res ]; then
  rm -rf $T/aar; mkdir -p $T/aar $T/generated-sources/r $T/test-classes/com/android/tools; S= P=
  for j in $(echo "$2" | tr : ' '); do
    a=${j%.jar}.aar; d=$T/aar/$(basename "$j" .jar)
    [ -f "$a" ] && unzip -qo "$a" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || continue
    rm -rf "$d"/res/*-v3[0-9]*   # aapt 10 and framework-res.apk know API 29 at most
    sed -i -e 's#<id name=\("[^"]*"\)/>#<item type="id" name=\1/>#' -e '/"android:lStar"/d' "$d"/res/values*/*.xml 2>/dev/null
    S="$S -S $d/res" P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  done
  aapt package -f -m --auto-add-overlay --extra-packages "${P#:}" -M src/main/AndroidManifest.xml \
    -S src/main/res $S -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r -F $T/resources.ap_ || exit 1
  echo "android_resource_apk=$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
  exit
fi
mkdir -p "$R" $T
for i in 1 2 3 4 5 6 7 8 9 10; do
  find "$R" -name '*.aar' | while read -r f; do
    j=${f%.aar}.jar; [ -e "$j" ] && continue
    rm -rf "$j.d"; unzip -qo "$f" classes.jar 'libs/*.jar' -d "$j.d" 2>/dev/null
    for x in "$j.d"/classes.jar "$j.d"/libs/*.jar; do [ -f "$x" ] && unzip -qo "$x" -d "$j.d/c"; done
    mkdir -p "$j.d/c" && jar cf "$j" -C "$j.d/c" . && rm -rf "$j.d"
  done
  grep -rl --include='*.pom' '<type>aar</type>' "$R" | xargs -r sed -i 's#<type>aar</type>##'
  $M dependency:resolve > $T/aar.log 2>&1 && exit 0
  # jars that Maven could not find belong to AAR-only artifacts: fetch those AARs
  missing=$(sed -n -e 's/.*could not be resolved: \(.*\): Could not find artifact.*/\1/p' \
    -e 's/.*Could not resolve dependencies for [^:]*:[^:]*:[^:]*:[^:]*: Could not find artifact \([^ ]*\) in .*/\1/p' $T/aar.log | tr -d ' ' | tr , ' ')
  [ -n "$missing" ] || grep -rqs --include='*.pom' '<type>aar</type>' "$R" || { cat $T/aar.log; exit 1; }
  { echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>aars</artifactId><version>0</version><dependencies>'
    for a in $missing; do set -- $(echo "$a" | tr : ' '); echo "<dependency><groupId>$1</groupId><artifactId>$2</artifactId><version>$4</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"; done
    echo '</dependencies></project>'; } > $T/aars.xml
  $M -f $T/aars.xml dependency:resolve >> $T/aar.log 2>&1 || { tail -30 $T/aar.log; exit 1; }
done
exit 1
