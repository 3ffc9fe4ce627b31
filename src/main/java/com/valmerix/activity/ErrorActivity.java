/*
 * The screen builds its layout in code: a centered column with the error_message text and a Retry
 * button. A missing or empty message falls back to a fixed text. retry turns the stored class name
 * into a Class by reflection, starts it, and then closes this screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown when a screen's request failed: the error message, and Retry, which reopens the screen
 * that failed (destination_class) and closes this one.
 */
public class ErrorActivity extends AppCompatActivity {
    /**
     * The fully qualified class name from the destination_class extra, or null when the extra is
     * absent.
     */
    public String destinationClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        destinationClass = intent.getStringExtra("destination_class");
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        String error = intent.getStringExtra("error_message");
        message.setText(TextUtils.isEmpty(error) ? "Something went wrong. Please try again." : error);
        message.setGravity(Gravity.CENTER);
        column.addView(message);
        Button retry = new Button(this);
        retry.setText("Retry");
        retry.setOnClickListener(new TestClickListener(this, 2));
        column.addView(retry);
        setContentView(column);
    }

    public static void retry(ErrorActivity activity, View view) {
        // With no name stored, retry only closes this screen.
        if (!TextUtils.isEmpty(activity.destinationClass)) {
            try {
                // Class.forName needs the fully qualified name, such as
                // com.valmerix.activity.HomeActivity, and the class must be an activity the app
                // declares for startActivity to open it.
                activity.startActivity(new Intent(activity, Class.forName(activity.destinationClass)));
            } catch (ClassNotFoundException e) {
                // An unknown name is only logged. The finish below still runs, so the user returns
                // to whatever screen lies beneath.
                e.printStackTrace();
            }
        }
        activity.finish();
    }
}
