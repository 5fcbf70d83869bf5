set -e
apt-get update
apt-get install -y aapt
mvn -q test-compile
aapt2 compile --dir src/main/res -o target/res.zip
awk '/ class [a-z]+ /{t=$5} / int /{printf "com.pritavo.books12125:%s/%s = 0x%x\n",t,$4,$6}' \
    src/main/java/com/pritavo/books12125/R.java |
    aapt2 link -o target/app.apk -I $(find ~/.m2 -name 'android-all-14*.jar') \
    --manifest src/main/AndroidManifest.xml -A src/main/assets --stable-ids /dev/stdin target/res.zip
unzip -p $(find ~/.m2 -name 'monitor-*.aar') classes.jar | (cd target/test-classes && jar x)
mvn test
