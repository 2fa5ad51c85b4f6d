#!/usr/bin/env bash
# Starts the tips server stand-in: MariaDB with the sample tips of tips.sql, and PHP's built-in
# server answering http://tips-data.example/dados_tips.php on 127.0.0.1:80.
set -e
cd "$(dirname "$0")"
if ! mysqladmin ping >/dev/null 2>&1; then
	service mariadb start >/dev/null
fi
mysql < tips.sql
if ! (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; then
	setsid nohup php -S 127.0.0.1:80 -t . >/tmp/tips-server.log 2>&1 &
	for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null && break; sleep 0.1; done
fi
