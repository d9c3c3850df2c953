/*
 * Hooks the brand-logo app into the shared word quiz screen. It supplies this app's activity
 * mapping and a purchase-data helper, and otherwise only logs lifecycle calls before handing each
 * to the base class.
 */
package guess.the.brand.logo.quiz.icomania;

import android.content.Intent;
import android.os.Bundle;

import com.fesdroid.util.ALog;

import guess.the.brand.logo.quiz.icomania.iap.IapDataWrapper;

import icomania.icon.pop.quiz.common.ActivityClassGetterBase;
import icomania.icon.pop.quiz.common.WordQuizActivityBase;

public class WordQuizActivity extends WordQuizActivityBase {
    static final String TAG = "WordQuizActivity";
    
    IapDataWrapper mIdb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ALog.i(TAG, "onCreate()");
        // Assigned before super.onCreate, so the helper is already non-null while the base class
        // runs its creation work.
        mIdb = new IapDataWrapper();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ActivityClassGetterBase getActivityGetter() {
        // Returns a new getter on each call; it holds no state, so instances are interchangeable.
        return new ActivityClassGetter();
    }
    
    @Override
    protected void onResume() {
        ALog.i(TAG, "onResume()");
        super.onResume();
    }

    @Override
    protected void onPause() {
        ALog.i(TAG, "onPause()");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ALog.i(TAG, "onDestroy()");
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
