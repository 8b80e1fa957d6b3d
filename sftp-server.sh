#!/usr/bin/env bash
# Sets up and starts, or stops, the SFTP server that Tools -> Submit Log uploads to:
# a real OpenSSH server (Debian's openssh-server) on localhost, port 22, run as
# its own sshd beside any the machine has, with the old algorithms j2ssh speaks.
# Run as root. Its files are in $TCRA_SFTP_DIR (default /tmp/tcra-sftp).
#   bash sftp-server.sh start   user tcra, password tcra, uploads go to ~tcra/upload
#   bash sftp-server.sh stop
# j2ssh checks the host key against ~/.ssh/known_hosts: the line it needs is
# written to $TCRA_SFTP_DIR/known_hosts.
set -eu
dir=${TCRA_SFTP_DIR:-/tmp/tcra-sftp}
pid="$dir/sshd.pid"
case "${1:-}" in
start)
	[ -s "$pid" ] && kill -0 "$(cat "$pid")" 2>/dev/null && exit 0
	mkdir -p "$dir" /run/sshd
	[ -f "$dir/ssh_host_rsa_key" ] || ssh-keygen -q -t rsa -b 3072 -N '' -f "$dir/ssh_host_rsa_key"
	cat > "$dir/sshd_config" <<-END
	Port 22
	ListenAddress 127.0.0.1
	HostKey $dir/ssh_host_rsa_key
	PidFile $pid
	KexAlgorithms diffie-hellman-group1-sha1
	HostKeyAlgorithms ssh-rsa
	Ciphers 3des-cbc
	MACs hmac-sha1
	PasswordAuthentication yes
	UsePAM no
	Subsystem sftp internal-sftp
	END
	echo "localhost,127.0.0.1 ssh-rsa $(cut -d' ' -f2 "$dir/ssh_host_rsa_key.pub")" > "$dir/known_hosts"
	id tcra >/dev/null 2>&1 || useradd -m tcra
	echo tcra:tcra | chpasswd
	install -d -o tcra ~tcra/upload
	rm -f "$pid"
	/usr/sbin/sshd -f "$dir/sshd_config"
	# sshd exits 0 even when it cannot bind: wait for its pid file
	for i in $(seq 50); do [ -s "$pid" ] && exit 0; sleep 0.1; done
	echo "sshd did not start" >&2
	exit 1
	;;
stop)
	[ -s "$pid" ] && kill "$(cat "$pid")" && rm -f "$pid"
	;;
*)
	echo "usage: bash sftp-server.sh start|stop" >&2
	exit 2
	;;
esac
