#!/bin/sh
# Stand-in for the app's registration server, REST back end and update file, which can't be had
# here: makes the TLS files that let the JVM reach the stand-in under the app's fixed https hosts.
# Usage: make-cert.sh <dir>  ->  <dir>/keystore.p12 (alias standin), <dir>/truststore.p12 (its
# certificate), both with password "changeit", and <dir>/hosts for -Djdk.net.hosts.file.
set -e
dir=$1
mkdir -p "$dir"
[ -f "$dir/keystore.p12" ] || keytool -genkeypair -keystore "$dir/keystore.p12" -storetype PKCS12 \
    -storepass changeit -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=registration.example" -ext "SAN=dns:registration.example,dns:ftp.updates.example,ip:127.0.0.1"
keytool -exportcert -keystore "$dir/keystore.p12" -storepass changeit -alias standin -rfc -file "$dir/standin.pem"
rm -f "$dir/truststore.p12"
keytool -importcert -noprompt -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass changeit \
    -alias standin -file "$dir/standin.pem"
printf '127.0.0.1 registration.example ftp.updates.example localhost\n' > "$dir/hosts"
