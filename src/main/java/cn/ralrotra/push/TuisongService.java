/*
 * The push service of the "socket" notify mode. It holds a TLS connection (certificate and host
 * name checked) to the push side of the server (R.string.push_host and R.string.push_port), first
 * sends the saved login string as one line, and turns every line it then receives (a notice: SCID,
 * SoftID, NewLastID, NewContent, ZhuiType and ZhuiID, separated by tabs) into the broadcast that
 * BootReceiver shows as a notification. A lost connection is tried again every five seconds until
 * the service is stopped.
 */
package cn.ralrotra.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.ralrotra.client753520.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import unnamed.ApiClient;

public class TuisongService extends Service implements Runnable {
	/** Another push port, e.g. a test's stand-in; 0 = R.string.push_port. */
	public static int portOverride;
	private Thread thread;
	private volatile Socket socket;
	private volatile boolean stopped;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A second start keeps the running connection.
		if (thread == null) {
			thread = new Thread(this, "TuisongService");
			thread.start();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		stopped = true;
		try {
			if (socket != null)
				socket.close();
		} catch (Exception e) {
			// already closed
		}
		if (thread != null)
			thread.interrupt();
		super.onDestroy();
	}

	public void run() {
		while (!stopped) {
			try (SSLSocket s = (SSLSocket) SSLSocketFactory.getDefault().createSocket(getString(R.string.push_host), portOverride > 0 ? portOverride : Integer.parseInt(getString(R.string.push_port)))) {
				socket = s;
				SSLParameters tls = s.getSSLParameters();
				tls.setEndpointIdentificationAlgorithm("HTTPS");
				s.setSSLParameters(tls);
				OutputStream out = s.getOutputStream();
				out.write((getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "") + "\n").getBytes(StandardCharsets.UTF_8));
				out.flush();
				BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
				for (String line; (line = in.readLine()) != null; )
					notice(line.split("\t", 6));
			} catch (Exception e) {
				ApiClient.debug("TuisongService", "connection: " + e);
			}
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** Broadcasts one notice to this app's BootReceiver; a malformed line is skipped. */
	private void notice(String[] f) {
		try {
			Intent intent = new Intent("android.cn.zhui.push" + getString(2131165664));
			intent.setPackage(getPackageName());
			intent.putExtra("SCID", Integer.parseInt(f[0]));
			intent.putExtra("SoftID", Integer.parseInt(f[1]));
			intent.putExtra("NewLastID", Long.parseLong(f[2]));
			intent.putExtra("NewContent", f[3]);
			intent.putExtra("ZhuiType", Integer.parseInt(f[4]));
			intent.putExtra("ZhuiID", Integer.parseInt(f[5]));
			sendBroadcast(intent);
		} catch (RuntimeException e) {
			ApiClient.debug("TuisongService", "bad notice: " + e);
		}
	}
}
