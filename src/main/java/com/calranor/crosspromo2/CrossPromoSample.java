/*
 * A sample activity that loads the test layout and, in onCreate, starts the cross-promotion
 * library by passing itself and a fixed set of settings to a new CrossPromoBridge.
 */
package com.calranor.crosspromo2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.miberix.crosspromo2.CrossPromoBridge;
import com.calranor.crosspromotion2.R;

import org.json.JSONObject;

public class CrossPromoSample extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        InitCrossPromo ();
    }

    private void InitCrossPromo ()
    {
        CrossPromoBridge bridge = new CrossPromoBridge();
        // The arguments are passed by position: the same test identifier twice around a version
        // string, then a store name, the number 120, and an empty JSONObject serialized as "{}".
        bridge.initCrossPromo(
                this,
                "cpqctestapp",
                "1.1.3",
                "cpqctestapp",
                "GOOGLE",
                120,
                new JSONObject().toString());
    }

    @Override
    public void onClick(View v) {

    }
}
