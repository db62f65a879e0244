set -e
mvn -q test-compile
repo=~/.m2/repository
all=14-robolectric-10818077
main=../src/main
cd target
awk '/class [a-z]/{t=$5} /int /{printf "com.sellerex.books25130:%s/%s = 0x%x\n",t,$4,$6}' $main/java/com/sellerex/books25130/R.java >ids
aapt2 compile --dir $main/res -o res.zip
aapt2 link -I $repo/org/robolectric/android-all/$all/android-all-$all.jar --manifest $main/AndroidManifest.xml --stable-ids ids -o res.apk res.zip
unzip -p $repo/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar >monitor.jar
unzip -oq monitor.jar -d test-classes
cd ..
mvn test
