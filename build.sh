set -e
cap=target/node_modules/@capacitor/android/capacitor/src/main
npm install -s --prefix target @capacitor/android@4.8.2
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
for a in lib/*.aar; do rm -rf ${a%.aar}; unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/' lib/*/res/values/values.xml
pkgs=com.getcapacitor.android$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' lib/*/AndroidManifest.xml | tr -d '\n')
rm -rf gen classes; mkdir -p gen classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S ../$cap/res \
  $(for r in lib/*/res; do echo -S $r; done) -A ../src/main/assets -A ../$cap/assets \
  -I lib/android-all-*.jar -J gen -F app.apk --extra-packages $pkgs
rm -rf gen/com/prinolix
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
cp=classes:$(echo lib/*.jar lib/*/classes.jar | tr ' ' :)
javac -nowarn -d classes -cp $cp $(find ../src ../$cap/java gen -name '*.java')
java -cp $cp org.junit.runner.JUnitCore com.prinolix.ricecure.MainActivityTest
