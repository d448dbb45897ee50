# Unpacks the AARs, puts their classes in target/classes, and makes R (compiled there too)
# and the resource apk from src/main/res and the AARs' res with Debian's aapt.
set -e
cd target
mkdir -p classes gen
S="-S ../src/main/res"
P=
for a in aar/*.aar; do
  d=${a%.aar}
  rm -rf $d; unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] || continue
  # This aapt takes no <id> tag, and its framework has no android:lStar.
  [ ! -f $d/res/values/values.xml ] || sed -i 's/<id name=/<item type="id" name=/; /android:lStar/d' $d/res/values/values.xml
  S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt package -f --auto-add-overlay --non-constant-id -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml $S --extra-packages ${P#:} -m -J gen -F app.ap_
javac -nowarn -d classes $(find gen -name R.java)
