/*
 * Exit screen that asks the user to confirm quitting and, when a network is up, shows a grid of
 * other apps fetched from a server. onResume reads the URL, checks connectivity and starts
 * LoadLinksTask. The task fills allLinks through fetchAppLinks on a background thread, copies them
 * in random order into shuffledLinks and sends a message to handler. The handler then binds the
 * list to the grid through ExitLinkAdapter on the main thread. The yes button and the back key end
 * the process, while close returns to HomeActivity.
 */
package world.media.quotescreator.picturequotesandstatus.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.listeners.DismissDialogListener;
import app.listeners.StoreLinkClickListener;
import app.misc.ConfigStrings;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import world.media.quotescreator.picturequotesandstatus.R;

@SuppressLint("NewApi")
public class Activity_Exit extends Activity {

	public ImageView yesButton, closeButton;
	public GridView gridView;
	public Context context;
	public String packageName, responseBody, exitUrl;
	public ArrayList<Integer> randomIndices;
	/**
	 * fetchAppLinks appends to allLinks, which the shuffle reads right after; shuffledLinks is the
	 * list the grid shows.
	 */
	public ArrayList<ConfigStrings> allLinks = new ArrayList<ConfigStrings>();
	public ArrayList<ConfigStrings> shuffledLinks = new ArrayList<ConfigStrings>();
	/**
	 * Shared by every getView call and reassigned on each one, so it only describes the row being
	 * bound at that moment.
	 */
	public ViewHolder viewHolder;
	public AsyncTask<Void, Void, Void> loadLinksTask;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.exit_link_layout);
		context = this;
		yesButton = findViewById(R.id.yes);
		closeButton = findViewById(R.id.close);

		yesButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the task to the back, then kills this app's own process, so the whole app
				// ends and not only this screen.
				moveTaskToBack(true);
				android.os.Process.killProcess(android.os.Process.myPid());
				System.exit(0);
				finish();
			}
		});

		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Home is started fresh and this screen is finished, so going back from home does
				// not return here.
				Intent i = new Intent(getApplicationContext(),
						HomeActivity.class);
				startActivity(i);
				finish();
			}
		});
	}

	/**
	 * Created with the activity, so it runs on the main thread even though the links come from
	 * LoadLinksTask. what 0 means loading ended normally, and 99 means an exception, which is
	 * ignored.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// An empty result leaves the grid unbound, for example when exitUrl was empty or
				// the server listed no other apps.
				if (shuffledLinks.size() > 0) {
					showLinks(context, shuffledLinks);
				}
				break;

			case 99:
				break;
			}
		}
	};

	void showLinks(Context con, ArrayList<ConfigStrings> linksList) {
		if (linksList.size() >= 0) {
			gridView = findViewById(R.id.gridView_exit);
			gridView.setAdapter(new ExitLinkAdapter(con,
					R.layout.exit_link_listitem, linksList));
			gridView.setOnItemClickListener(new StoreLinkClickListener(this,
					linksList));
		}
	}

	// Posts this app's package name to the exit URL and collects the
	// returned apps, skipping this app itself.
	public static void fetchAppLinks(Activity_Exit activity) {
		// An empty exitUrl skips the request and leaves allLinks as it was.
		if (!activity.exitUrl.equals("")) {
			ArrayList<NameValuePair> nameValuePairs = null;
			DefaultHttpClient httpClient = new DefaultHttpClient();

			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);

			HttpPost httpPost = new HttpPost(activity.exitUrl);
			try {
				// Only this app's package name is sent, form-encoded under the key packagename.
				nameValuePairs = new ArrayList<NameValuePair>(3);
				nameValuePairs.add(new BasicNameValuePair("packagename",
						activity.context.getPackageName()));
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				try {
					// If the request fails the exception is discarded and parsing goes on with
					// whatever responseBody already holds. A JSONException or IOException is
					// caught below, and any other exception reaches doInBackground, which then
					// sends message 99.
					HttpResponse response = httpClient.execute(httpPost);
					HttpEntity entity = response.getEntity();
					activity.responseBody = EntityUtils.toString(entity);
				} catch (Exception e) {
					e.toString();
				}

				JSONObject jsonResponse = new JSONObject(activity.responseBody);
				// Expects an object with a data array whose entries hold AppName, PkgName and
				// AppIcon strings. A missing key throws JSONException and ends the loop, but
				// entries added before it are kept.
				JSONArray jsonMainNode = jsonResponse.getJSONArray("data");
				for (int i = 0; i < jsonMainNode.length(); i++) {
					JSONObject jsonChildNode = jsonMainNode.getJSONObject(i);
					String appName = jsonChildNode.getString("AppName");
					String packageName = jsonChildNode.getString("PkgName");
					String appIcon = jsonChildNode.getString("AppIcon");
					// Each PkgName is compared with this app's trimmed package name, so the app
					// never lists itself.
					activity.packageName = activity
							.getApplicationContext().getPackageName().trim();
					if (!packageName.equals(activity.packageName)) {
						ConfigStrings cs = new ConfigStrings();
						cs.label = appName;
						cs.packageName = packageName;
						cs.iconUrl = appIcon;
						activity.allLinks.add(cs);
					}
				}
			} catch (JSONException e) {
				e.toString();
			} catch (IOException e) {
				e.toString();
			} finally {
				// The connection manager is shut down whether parsing succeeds or fails.
				httpClient.getConnectionManager().shutdown();
			}

		}
	}

	/**
	 * Only doInBackground does any work. Results reach the UI through handler rather than
	 * onPostExecute.
	 */
	public class LoadLinksTask extends
			AsyncTask<Void, Void, Void> {
		LoadLinksTask() {
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
		}

		// Loads the links, then copies them into shuffledLinks in random order.
		@Override
		public Void doInBackground(Void... arg0) {
			try {
				fetchAppLinks(Activity_Exit.this);
				if (allLinks.size() > 0) {
					Random mapGenerator = new Random();
					int max = allLinks.size();
					int index;
					// Random indices from 0 to max-1 are drawn until each has been taken once, so
					// shuffledLinks ends up as a reordering of allLinks. For example, with 3 links
					// the draws 2, 2, 0, 1 give the order 2, 0, 1, because the repeated 2 is
					// skipped.
					shuffledLinks = new ArrayList<ConfigStrings>(
							allLinks.size());
					randomIndices = new ArrayList<Integer>(allLinks.size());
					for (int i = 0; i < allLinks.size();) {
						index = mapGenerator.nextInt(max);
						if (!randomIndices.contains(index)) {
							randomIndices.add(index);
							ConfigStrings link = allLinks.get(index);
							shuffledLinks.add(link);
							i++;
						}
					}
				}

				// Message 0 is sent even when no links were found; the handler then skips binding
				// the grid.
				handler.sendMessage(handler.obtainMessage(0));
			} catch (Exception e) {
				handler.sendMessage(handler.obtainMessage(99));
			}
			return null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// exitUrl is read again on every resume, before any load uses it.
		exitUrl = SplashActivity.stringFromJNIBack();

		// STARTING INTERNET CHECK EXIT STARTS
		boolean isInternetPresent = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		{
			NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
			// Counts as online only when an active network exists and reports
			// connecting-or-connected, available and connected.
			isInternetPresent = activeNetworkInfo != null
					&& activeNetworkInfo.isConnectedOrConnecting()
					&& cm.getActiveNetworkInfo().isAvailable()
					&& cm.getActiveNetworkInfo().isConnected();
		}
		if (isInternetPresent) {
			// A load from an earlier resume that is still running shows its links itself; a second
			// one would add them to allLinks again.
			if (loadLinksTask != null && loadLinksTask.getStatus() != AsyncTask.Status.FINISHED) {
				return;
			}
			// Lists left over from an earlier finished load are cleared first, because
			// fetchAppLinks only appends.
			if (allLinks.size() != 0 && shuffledLinks.size() != 0) {
				allLinks.clear();
				shuffledLinks.clear();
			}
			loadLinksTask = new LoadLinksTask().execute();
		} else {
			// Without a network, an alert that cannot be cancelled is shown, its OK button goes to
			// DismissDialogListener, and no load starts.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Alert !");
			alertDialog.setMessage("Please Connect Internet !!!!");
			alertDialog.setCancelable(false);
			alertDialog.setButton("OK", new DismissDialogListener(
					this, alertDialog));
			alertDialog.show();

		}
		// ENDING INTERNET CHECK EXIT ENDS

	}

	/**
	 * Holds one grid row's views so they are looked up once per inflated row and recovered later
	 * from the row's tag.
	 */
	public static class ViewHolder {
		public ImageView icon;
		public CardView card;
		public TextView name;
	}

	public class ExitLinkAdapter extends ArrayAdapter<ConfigStrings> {

		public int layoutResource;
		public Context context;
		public ArrayList<ConfigStrings> links = new ArrayList<ConfigStrings>();

		public ExitLinkAdapter(Context context, int layoutResource,
				ArrayList<ConfigStrings> links) {
			super(context, layoutResource, links);
			this.layoutResource = layoutResource;
			this.context = context;
			this.links = links;
		}

		@Override
		public View getView(int position, View rowView, ViewGroup parent) {
			
			// Recycled rows get their holder back from the tag, while new rows are inflated and
			// given a fresh holder.
			if (rowView == null) {
				LayoutInflater inflater = ((Activity) context)
						.getLayoutInflater();
				rowView = inflater.inflate(layoutResource, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.icon = rowView.findViewById(R.id.exit_page_appicon);
				viewHolder.name = rowView.findViewById(R.id.exit_page_appname);
				viewHolder.card = rowView.findViewById(R.id.exit_card_view1);
				rowView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder)rowView.getTag();
			}

			{
				// The icon pulses between full size and 90% around its centre, 600 ms each way,
				// reversing forever.
				Animation anim = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				viewHolder.icon.startAnimation(anim);
				anim.setDuration(600);
				anim.setInterpolator(new LinearInterpolator());
				anim.setRepeatCount(Animation.INFINITE);
				anim.setRepeatMode(Animation.REVERSE);

				ConfigStrings cs = links.get(position);
				// Glide loads the icon URL into the view asynchronously, using the application
				// context rather than this activity's.
				Glide.with(getApplicationContext())
						.load(cs.iconUrl).into(viewHolder.icon);
				viewHolder.name.setText(cs.label);
				viewHolder.name.setTextSize(18);
				// Alternates colors: positions 0,2,4 use exit_yes_color with exit_no_color text and
				// 1,3,5 use exit_no_color with exit_no_txt_color text.
				if (position % 2 == 0) {
					viewHolder.card.setCardBackgroundColor(getResources()
							.getColor(R.color.exit_yes_color));
					viewHolder.name.setTextColor(getResources().getColor(
							R.color.exit_no_color));
				} else if (position % 2 == 1) {
					viewHolder.card.setCardBackgroundColor(getResources()
							.getColor(R.color.exit_no_color));
					viewHolder.name.setTextColor(getResources().getColor(
							R.color.exit_no_txt_color));
				}
			}

			return rowView;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After super handles back, the whole process is ended the same way as with the yes
		// button.
		moveTaskToBack(true);
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		finish();

	}

}
