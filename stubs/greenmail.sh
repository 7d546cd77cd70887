#!/usr/bin/env bash
# Stand-in for the SMTP server the settings name, a host this machine lacks: GreenMail's standalone
# server (from Maven) on 127.0.0.1, SMTP on the port of spring.mail.port and POP3 on POP3_PORT
# (3110 by default), so a sent mail can be read back; its web API takes port 3080, off 8080. It accepts any user; a mailbox's POP3 login
# and password are both its address.
set -euo pipefail
cd "$(dirname "$0")/.."
smtp_port=$(sed -n 's/^spring.mail.port=//p' src/main/resources/application.properties)
version=$(sed -n 's:.*<greenmail.version>\(.*\)</greenmail.version>.*:\1:p' pom.xml)
jar=~/.m2/repository/com/icegreen/greenmail-standalone/$version/greenmail-standalone-$version.jar
[ -f "$jar" ] || mvn -B -q dependency:get -Dartifact=com.icegreen:greenmail-standalone:$version
exec java -Dgreenmail.hostname=127.0.0.1 -Dgreenmail.smtp.port="$smtp_port" -Dgreenmail.pop3.port="${POP3_PORT:-3110}" \
    -Dgreenmail.api.port=3080 -Dgreenmail.auth.disabled -jar "$jar"
