/*
 * Picks the first route of the app at launch. When both storage permissions are already held, it
 * checks for an active network. Offline, it opens the main screen after 3000 ms; online, it posts
 * a SplashLoader after 100 ms. When a permission is missing it requests both with code 1, and
 * onRequestPermissionsResult either opens the main screen after 2000 ms or finishes on denial.
 */
package zalvarix.wobblylife.ragdoll;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.SplashLoader;

import zalvarix.wobblylife.ragdollpk.R;

public class ThopTVTips_SplashActivity extends AppCompatActivity {

    public d.b.b.a.a.w.a.a_2 appOpenLoadCallback;
    public Context context;
    public LinearLayout showingAdLayout;
    
    public static final int DEFAULT_VALUE = 0;
    
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.thoptvtips_activity_splash);
        context=ThopTVTips_SplashActivity.this;
        showingAdLayout = findViewById(R.id.showingAd);

        String[] PERMISSIONS= {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,};
        
        // Both checks must pass; if only one permission is granted, the request below still runs.
        boolean hasPermissions = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
        
        if (!hasPermissions) {
            ActivityCompat.requestPermissions(ThopTVTips_SplashActivity.this, PERMISSIONS, 1);
        } else {
            
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null from getActiveNetworkInfo means there is no default network, and that counts
            // as offline.
            boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
            
            if (!isConnected) {
                
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openMainActivity();
                    }
                }, 3000);
            } else {
                
                try {
                    // SplashLoader receives this activity and runs after 100 ms. If constructing
                    // it throws ExceptionInInitializerError, the error is caught here and nothing
                    // is scheduled, so the splash stays open.
                    new Handler().postDelayed(new SplashLoader(this), 100);
                } catch (ExceptionInInitializerError e) {
                    
                    e.fillInStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back only hides showingAd when it is visible; super is not called, so back never closes
        // the splash.
        if (showingAdLayout.getVisibility() == View.VISIBLE) {
            showingAdLayout.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        
        switch (requestCode) {
            case 1:
                // grantResults follows the order of PERMISSIONS, so index 0 is read and index 1 is
                // write; any denial finishes the splash without opening the main screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            openMainActivity();
                        }
                    }, 2000);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }

    
    /**
     * finish right after startActivity takes the splash off the back stack, so back from the main
     * screen cannot return here.
     */
    public void openMainActivity() {
        Intent intent = new Intent(ThopTVTips_SplashActivity.this, ThopTVTips_MainActivity.class);
        startActivity(intent);
        finish();
    }
}
