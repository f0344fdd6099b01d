/*
 * Hosts a chat web page in a WebView and ties its login state to a push-notification topic
 * subscription. PageClient inspects each finished URL to record whether the user is logged in. The
 * options menu toggles a stored notification preference. Both paths call updateTopicSubscription,
 * which subscribes to topic "1" only when both flags are true. ChatChromeClient answers the page's
 * file inputs with a chooser offering images and, when possible, a camera capture into a new file;
 * onActivityResult then returns the picked URI through the stored callback.
 */
package drarerex.jazyk.ege;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.messaging.FirebaseMessaging;

import app.exam.ThemedActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import np.NPFog;

public class WebViewForChat extends ThemedActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Path of the last file created for a camera capture, already carrying the "file:" scheme.
     * onActivityResult uses it when the capture returns no data intent.
     */
    public String cameraPhotoPath;
    /**
     * Pending answer for the page's file input. At most one is held, and it is set back to null
     * once answered so it is never answered twice.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public WebView webView;
    public WebSettings settings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429148));
        setTitle(R.string.your_title);
        webView = findViewById(NPFog.d(2131232027));
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        // PageClient shows a progress dialog while pages load and updates the stored login flag
        // from the URLs it sees.
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChatChromeClient());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.loadUrl("https://203.0.113.10/access/1");
        // Notification channels exist only from Android O (API 26), so older versions skip this
        // block entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId  = getString(NPFog.d(2131756927));
            String channelName = "1";
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not add a second one, so this is
            // harmless on every onCreate.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the notification toggle is handled here; every other item falls through to super.
        switch (menuItem.getItemId()) {
            case R.id.action_notification_enable:
                // The checked state is flipped by hand because the platform does not toggle
                // checkable items itself. For example, a checked item gives isEnabled false, the
                // off icon, a stored false, and then an unsubscribe.
                boolean isEnabled = !menuItem.isChecked();
                menuItem.setChecked(isEnabled);
                int drawableId = isEnabled ? R.drawable.ic_notifications_on : R.drawable.ic_notifications_off;
                menuItem.setIcon(drawableId);
                SharedPreferences.Editor editor = getAppPreferences().edit();
                editor.putBoolean("notificationEnable", isEnabled);
                editor.apply();
                // Runs after apply(), which updates the in-memory preferences at once, so
                // updateTopicSubscription reads the new value.
                updateTopicSubscription();
                return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_notification_enable);
        // The default of true means notifications count as enabled until the user turns them off.
        item.setChecked(getAppPreferences().getBoolean("notificationEnable", true));
        int drawableId = item.isChecked() ? R.drawable.ic_notifications_on : R.drawable.ic_notifications_off;
        item.setIcon(drawableId);
        return true;
    }

    /**
     * The "settings" file is shared by the menu, PageClient and updateTopicSubscription.
     */
    public final SharedPreferences getAppPreferences() {
        return this.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public final void updateTopicSubscription() {
        SharedPreferences preferences = getAppPreferences();
        // On a fresh install notificationEnable reads true but logIn reads false, so isRequired is
        // false and the topic stays unsubscribed until a page reports a login.
        boolean isRequired = preferences.getBoolean("notificationEnable", true) && preferences.getBoolean("logIn", false);
        if (isRequired) {
            FirebaseMessaging.getInstance().subscribeToTopic("1");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("1");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the chooser started by ChatChromeClient. A null callback means no
        // chooser is waiting, so the result goes to super.
        if (requestCode == 1 && filePathCallback != null) {
            // results stays null on cancel or when nothing usable came back, and a null answer
            // tells the WebView that no file was picked.
            Uri[] results = null;

            if (resultCode == Activity.RESULT_OK) {
                // A camera capture written to EXTRA_OUTPUT usually returns no data intent, so the
                // path of the file created beforehand is used instead.
                if (data == null) {
                    if (cameraPhotoPath != null) {
                        Uri imageUri = Uri.parse(cameraPhotoPath);
                        results = new Uri[]{imageUri};
                    }
                } else {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }

            // The callback has to be answered in every case, including cancel. Clearing it
            // afterwards stops a later result from answering it a second time.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final class ChatChromeClient extends WebChromeClient {

        @Override
        public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // An earlier request that was never answered is closed with null first, so the page is
            // not left waiting on it before the new callback replaces it.
            if (WebViewForChat.this.filePathCallback != null) {
                WebViewForChat.this.filePathCallback.onReceiveValue(null);
            }

            WebViewForChat.this.filePathCallback = filePathCallback;

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera option is offered only when some installed activity can handle image
            // capture.
            if (takePictureIntent.resolveActivity(WebViewForChat.this.getPackageManager()) != null) {
                File photoFile = null;

                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", cameraPhotoPath);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    Log.e("MainActivity", "Unable to create Image File", ex);
                }

                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // Stored with the "file:" prefix so that Uri.parse in onActivityResult yields
                    // a file URI.
                    cameraPhotoPath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    // Without a target file the camera option is dropped, and the chooser offers
                    // content selection alone.
                    takePictureIntent = null;
                }
            }

            // CATEGORY_OPENABLE limits results to content that can be opened as a stream, and the
            // type limits it to images.
            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[] {takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }

            // Content selection is the chooser's main intent, and the camera intent is added as an
            // initial intent so both appear in one list.
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            WebViewForChat.this.startActivityForResult(chooserIntent, 1);

            // Returning true tells the WebView that this activity will answer filePathCallback.
            return true;
        }
    }

    /**
     * The name is "JPEG_", a timestamp to the second and "_"; createTempFile adds a unique part
     * before ".jpg", so two calls within the same second still get distinct files. Throws
     * IOException when the public Pictures directory cannot be written.
     */
    public File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return imageFile;
    }

    public final class PageClient extends WebViewClient {

        /**
         * Set while a loading dialog is shown. onPageStarted creates a dialog only when this is
         * null, so redirects do not stack several dialogs.
         */
        public ProgressDialog pd = null;

        @Override
        public final void onPageFinished(WebView webView, String url) {
            try {
                if (pd.isShowing() == true) {
                    pd.dismiss();
                    // Reset so the next onPageStarted can show a fresh dialog.
                    pd = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A URL containing "/room/1" stores logIn true. One containing "/banned" or "/login"
            // stores false, and any other URL leaves the stored flag as it was. For example, a
            // ".../login" page stores false and triggers an unsubscribe.
            boolean logIn = url.contains("/room/1");
            if (logIn || url.contains("/banned") || url.contains("/login")) {
                SharedPreferences.Editor editor = getAppPreferences().edit();
                editor.putBoolean("logIn", logIn);
                editor.apply();
                updateTopicSubscription();
            }
        }

        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
            if (pd == null) {
                pd = new ProgressDialog(WebViewForChat.this);
                pd.setMessage("Loading...");
                pd.show();
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // mailto links are handed to an external app. When none is installed, the exception is
            // swallowed and the click does nothing.
            if (url.contains("mailto:")) {
                try {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // No mail app: the link does nothing.
                }
                // Returning true keeps the WebView from trying to load the mailto URL itself.
                return true;
            } else {
                // Every other URL is loaded in this same WebView, so navigation stays inside the
                // activity.
                view.loadUrl(url);
            }
            return true;
        }
    }
}
