#!/bin/sh
# Links res/ and the manifest into target/app.ap_ at the ids of R.java, against android-all ($1),
# and unpacks the classes of androidx.test:monitor ($2), an AAR, for the tests' class path.
set -e
mkdir -p target/monitor
awk '/ class /{t=$5} / = 0x/{sub(";", "", $6); print "com.selnotra.qwikiesmerchant:" t "/" $4 " = " $6}' \
    src/main/java/com/selnotra/qwikiesmerchant/R.java > target/stable-ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids target/stable-ids.txt \
    -o target/app.ap_ target/res.zip
cd target/monitor && jar xf "$2" classes.jar
