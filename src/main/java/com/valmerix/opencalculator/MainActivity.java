/*
 * Builds its screen in code, a result display above a four-column key grid, and evaluates strictly
 * left to right with no operator precedence. total holds the running result, pending the operator
 * awaiting its right operand and entry the number being typed; each operator or '=' folds entry
 * into total. Example: 7 + 3 * 2 = shows 10 after '*' and 20 after '='.
 */
package com.valmerix.opencalculator;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.math.BigDecimal;
import java.math.MathContext;

/** The calculator a test question offers: digits and the four operations, worked left to right. */
public class MainActivity extends AppCompatActivity {
    /**
     * Seventeen keys laid out four per row, so '=' sits alone on a fifth row.
     */
    private static final String KEYS = "789/456*123-C0.+=";
    private TextView display;
    private BigDecimal total;
    private char pending = 0;
    private String entry = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        display = new TextView(this);
        display.setTextSize(32);
        display.setGravity(Gravity.END);
        display.setText("0");
        root.addView(display);
        GridLayout keys = new GridLayout(this);
        keys.setColumnCount(4);
        for (char key : KEYS.toCharArray()) {
            Button button = new Button(this);
            button.setText(String.valueOf(key));
            button.setOnClickListener(v -> press(key));
            keys.addView(button);
        }
        root.addView(keys);
        setContentView(root);
    }

    /** Applies one key; the display shows the entry being typed or the running result. */
    public void press(char key) {
        // A second '.' matches no branch and is ignored; leading zeros stay in the display, as in
        // 007, but parse as 7.
        if (Character.isDigit(key) || (key == '.' && !entry.contains("."))) {
            entry += key;
            display.setText(entry);
        } else if (key == 'C') {
            total = null;
            pending = 0;
            entry = "";
            display.setText("0");
        } else if ("+-*/=".indexOf(key) >= 0) {
            if (!entry.isEmpty() && !entry.equals(".")) {
                BigDecimal value = new BigDecimal(entry);
                try {
                    // With no total or no pending operator the typed value replaces total, so
                    // typing a number after '=' starts a new calculation.
                    total = total == null || pending == 0 ? value : apply(total, pending, value);
                } catch (ArithmeticException e) {
                    total = null;
                    pending = 0;
                    entry = "";
                    display.setText("Error");
                    return;
                }
                entry = "";
            }
            // An operator pressed with no entry only swaps the pending operator, so 5 + - 3 =
            // gives 2.
            pending = key == '=' ? 0 : key;
            // stripTrailingZeros turns 2.50 into 2.5, and toPlainString keeps 10 from showing as
            // 1E+1 after stripping.
            display.setText(total == null ? "0" : total.stripTrailingZeros().toPlainString());
        }
    }

    private BigDecimal apply(BigDecimal a, char op, BigDecimal b) {
        switch (op) {
            case '+': return a.add(b);
            case '-': return a.subtract(b);
            case '*': return a.multiply(b);
            // DECIMAL64 rounds to 16 significant digits, so 1 / 3 shows 0.3333333333333333 instead
            // of throwing for a non-terminating quotient.
            default: return a.divide(b, MathContext.DECIMAL64);
        }
    }
}
