/*
 * Runs a feet-and-inches calculator screen. Two lengths, each entered as feet, inches and a
 * fraction of an inch picked from a dialog, can be added, subtracted, divided one by the other or
 * multiplied into an area, and a single length can also be multiplied or divided by a typed
 * number. Every length is turned into inches, and the chosen do* method leaves its result in
 * shared fields (totalAreaRaw, totalFeet, remainderInches, resultDisplayFraction); historyTranser
 * then stores a snapshot and a display method writes the text. Multiplication and divide-by-number
 * swap in their own layouts, and listeners belong to the views of the current layout, so main()
 * must run again after each setContentView. Because main() resets the operator to addition,
 * callers set the operator after it returns. Launch counts kept in two small private files decide
 * whether a rating prompt and a policy-page prompt appear.
 */
package lorvibex.materialdesginfn;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity {
    /**
     * Each length converted to inches (feet × 12 + inches + fraction). Every do* method recomputes
     * these before using them, so a value left from an earlier calculation is not reused.
     */
    private static Double area1TotalRaw;
    private static Double area2TotalRaw;
    /**
     * Digit strings that the keypad listeners in allNumberListners append to value, one constant
     * per key.
     */
    static final String button0Value = "0";
    static final String buttonOneValue = "1";
    static final String buttonTwoValue = "2";
    static final String buttonThreeValue = "3";
    static final String button4Value = "4";
    static final String button5Value = "5";
    static final String button6Value = "6";
    static final String button7Value = "7";
    static final String button8Value = "8";
    static final String button9Value = "9";
    /**
     * The activity itself, kept in a field so the anonymous listeners can build dialogs and toasts
     * with it.
     */
    final Context context = this;
    /**
     * Labels shown on the first and second fraction selectors, with "0" meaning no fraction. They
     * are saved before a layout change and written back after it, so a picked fraction survives
     * the switch between the main layout and the two number layouts.
     */
    String buttonText = "0";
    String buttonTextTwo = "0";
    /**
     * Chooses the rounding step in findRemainderDecimalToRound: 1 rounds to eighths, 2 to
     * sixteenths, and every other value, including the default 3, to thirty-seconds.
     * setPrecisionForApp changes it, and it is kept only in memory, so each launch starts at 3
     * again.
     */
    int userPrecisionInt = 3;
    /**
     * True when the last result is a length that the conversions dialog can show.
     * convertingResultsDisplay reads it to add or remove the info icon on the results field.
     */
    boolean canConvert = false;
    /**
     * True while the multiplication layout is shown and false after every other operator switch.
     * Together with divisionByNumberBool it tells checkIfCallNew, allNumberListners and
     * clearTheFourEditTexts which layout is on screen.
     */
    boolean notSubAddArea = false;
    /**
     * areaMath and divideLengthByLength decide which display method Calculate uses (square feet or
     * a plain ratio). They also stop the move-up button from carrying such results into the first
     * length, because neither result is a length.
     */
    boolean areaMath = false;
    /**
     * True while the divide-by-number layout is shown; it plays the same role as notSubAddArea for
     * that layout.
     */
    boolean divisionByNumberBool = false;
    boolean cleared = false;
    boolean calcClicked = false;
    /**
     * Set by doSubtraction when the second length was the larger one and only the magnitude was
     * kept. displayResults turns it into a leading "- ".
     */
    boolean subtractionResutlt = false;
    /**
     * While true, the move-up button shows a warning instead of carrying the shown result. This
     * keeps a negative difference, which history stores as its magnitude, from being reused as a
     * positive length. Showing the warning clears the flag.
     */
    boolean subtractionHold = false;
    /**
     * Stops a second decimal point in a typed number. It is reset when an entry starts in the
     * multiplier field, when the form is cleared on a number layout, and on each switch into a
     * number layout.
     */
    boolean deciUsed = false;
    boolean divideLengthByLength = false;
    String deciButtonValue = ".";
    /**
     * Reduced label of the rounded fraction of the last result, such as "7/16", or "" when there
     * is none. determineFractionToDisplay2 sets it, and displayResults, history and consistentTops
     * read it.
     */
    String resultDisplayFraction = "";
    String usersMulti = "";
    String sqft = " sq ft";
    /**
     * Fraction of an inch added to each length. The selector dialogs set these from valueArray,
     * consistentTops sets the first from the carried label, and moveUpResults sets it from the
     * newest history entry.
     */
    Double firstFractionValue = 0.0;
    Double secondFractionValue = 0.0;
    /**
     * Fraction values indexed like the selector dialog's buttons, so fractionButtonN sets
     * valueArray[N]. Index 0 is zero, 1–3 are the quarters, 4–7 the odd eighths, 8–15 the odd
     * sixteenths and 16–31 the odd thirty-seconds. Each of the 32 steps of 1/32 below one inch
     * therefore appears exactly once.
     */
    Double[] valueArray = new Double[]{0.0, .25, .5, .75,
            .125, .375, .625, .875, .0625, .1875, .3125, .4375, .5625, .6875,
            .8125, .9375, .03125, .09375, .15625, .21875, .28125, .34375, .40625,
            .46875, .53125, .59375, .65625, .71875, .78125, .84375, .90625, .96875};
    /**
     * Starting strings for typing into each length field. The click listeners pass one to
     * allNumberListners, which copies it into value before digits are appended.
     */
    String feetOneEditTextValue = "";
    String feetTwoEditTextValue = "";
    String inchesOneEditTextValue = "";
    String inchesTwoEditTextValue = "";
    /**
     * Text put into a blank multiplier field by checkEditTexts, so an empty entry multiplies or
     * divides by one.
     */
    private static String setMultiTo1 = "1";
    /**
     * Digits typed so far for the field chosen by sentFromEdit. Every keypad listener appends to
     * this one string, and displayTheValues copies it into that field.
     */
    String value;
    /**
     * Number parsed from the multiplier field by doMultiplication and doDivisionByInteger. It is
     * also passed into every history entry, whatever the operator.
     */
    Double multiDivideInput = 0.0;
    /**
     * Whole inches of the last result, the integer part of totalAreaRaw. totalFeet and
     * remainderInches are split from it, and determineFractionToDisplay2 raises it by one when the
     * fraction rounds up to a whole inch.
     */
    private static long fullNumberOfResults;
    /**
     * Unrounded fractional inch of the last result, set by findRemainderDecimalToRound. The
     * conversions dialog uses it so the converted units are not affected by the fraction rounding.
     */
    Double rawFractionValue = 0.0;
    /**
     * Step size chosen by the latest findRemainderDecimalToRound call: 0.125, 0.0625 or 0.03125.
     */
    double precision = 0.0;
    /**
     * Launch counter, read from and written to the private file "release1" as a single byte.
     * checkToShowRateApp uses it to decide when to ask for a rating.
     */
    int rateCount = 0;
    /**
     * Name of the private file holding shown, a single byte that becomes 1 once the policy prompt
     * has been answered.
     */
    final String fileName2 = "release1a";
    int showPrivate = 0;
    int shown = 0;
    /**
     * Slot the next history entry goes into. It starts at 1, so historyNumber - 1 is the newest
     * entry and a value of 1 means nothing has been stored yet.
     */
    Integer historyNumber = 1;
    /**
     * Offset added to the starting slot when displayHistory lists the entries.
     */
    Integer historyFlip = 0;
    boolean historyFlip2 = false;
    /**
     * Saved calculations. historyTranser writes slots 1 to 29 and leaves slot 0 empty, which
     * moveUpResults and displayHistory depend on.
     */
    HistoryObject[] historyArray = new HistoryObject[30];
    //automatically sets the startup values for these, addition and feet/inches
    Integer mathOperaterSelector = 1;
    String mathOperaterString = "+";
    /**
     * Counts results since the move-up button was last reset. changeToRed colors the button red
     * while the count is 1 or more.
     */
    int trackResults = 1;
    /**
     * Which field the keypad types into: 1 first feet, 2 second feet, 3 first inches, 4 second
     * inches, 5 the multiplier. It is 0 until a field is tapped.
     */
    int sentFromEdit = 0;
    /**
     * Copy of the results text, repeated at the top of the conversions dialog.
     */
    String transferResults = "";
    /**
     * Parsed feet and inches of the two lengths, filled by getEditTextValuesForCalculatrions
     * before each calculation. An unreadable or missing field becomes 0.0.
     */
    public static Double area1FeetValueForCal = 0.0;
    public static Double area1InchValueForCal = 0.0;
    public static Double area2FeetValueForCal = 0.0;
    public static Double area2InchValueForCal = 0.0;
    /**
     * Result of the last calculation. It is in inches for addition, subtraction, multiplication
     * and division by a number, a plain ratio for length by length, and square feet for area.
     * Clear sets it to 0, which makes the next operator switch reset the fields instead of
     * carrying a result.
     */
    private static Double totalAreaRaw = 0.0;
    /**
     * Result split into whole feet and leftover whole inches, 0 to 11. For area and length by
     * length they hold the first length instead of the result.
     */
    private static long totalFeet = 0;
    private static long remainderInches = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, because each lookup searches
        // the current content view and returns null for a view it does not contain.
        setContentView(R.layout.activity_main);
        // Starts the Mobile Ads library with the app's ad ID before the banner requests its first
        // ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Load an ad into the AdMob banner view.
        mAdView.loadAd(adRequest);
        // Updates the launch counter and may open the rating and policy prompts over the
        // calculator.
        checkToShowRateApp();
        // Binds every listener to the views of the layout that was just set.
        main();
    }

    /**
     * Wires all listeners for the current layout and resets the operator to addition. It must run
     * again after every setContentView, because the listeners set earlier belong to views that are
     * no longer on screen. Callers that want another operator set the code after this returns.
     */
    public void main() {
        clearButtonListner();
        intilizeMathSelector();
        setOperatorButtonListeners();
        setFirstSelectorButtonListners();
        setSecondSeletorButtonListners();
        onFocusListnersForEditTexts();
        clickCalculateListner();
    }

    /**
     * Shows an info icon at the start of the results field while canConvert is true, marking that
     * a tap opens the conversions, and removes the icon otherwise.
     */
    public void convertingResultsDisplay() {
        if (canConvert) {
            EditText resultsEditChange = (EditText) findViewById(R.id.resultsEditText);
            resultsEditChange.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.infoicon), null, null, null);
        } else if (!canConvert) {
            EditText resultsEditChange2 = (EditText) findViewById(R.id.resultsEditText);
            resultsEditChange2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Opens a full-screen dialog that converts the last length result into other units. Every
     * conversion starts from the feet value totalFeet + (remainderInches + rawFractionValue) / 12,
     * which uses the unrounded fraction. Example: a result of 97.75 in gives 8 + 1.75 / 12 ≈
     * 8.1458 ft, about 2.7153 yd and about 2.4828 m.
     */
    public void displayAllPossibleResults() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        try {
            //custom dialog
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.converted_layout);
            // Stretches the dialog to the screen's full width and height in pixels.
            dialog.getWindow().setLayout(width, height);
            dialog.setTitle("Converted Results");
            LinearLayout linearlayout = (LinearLayout) dialog.findViewById(R.id.converted_layout);
            EditText resultsOrg = (EditText) findViewById(R.id.resultsEditText);
            // Copies the text currently shown, including any minus sign, so the dialog repeats it
            // above the conversions.
            transferResults = resultsOrg.getText().toString();
            EditText displayOrg = (EditText) dialog.findViewById(R.id.resultsOrg);
            displayOrg.setText(transferResults);
            EditText inches = (EditText) dialog.findViewById(R.id.inchesDecimaleditText);
            // Decimal inches come straight from totalAreaRaw, so this line is unrounded.
            inches.setText(totalAreaRaw.toString());
            EditText inchesFraction = (EditText) dialog.findViewById(R.id.inchesFractionEditText);
            // Whole inches of the result followed by the rounded fraction label, e.g. "97 3/4" for
            // 8 ft 1 in 3/4.
            inchesFraction.setText(fullNumberOfResults +" "+ resultDisplayFraction);
            Double decimalForFeet = 0.0;
            // When the rounded fraction is carried into remainderInches, rawFractionValue is
            // lowered by one, so this sum keeps the unrounded length. Example: 10.97 in rounded to
            // sixteenths becomes 11 whole inches with a raw fraction of -0.03, which still sums to
            // 10.97.
            decimalForFeet = (rawFractionValue + remainderInches) / 12;
            EditText feetDecimal = (EditText) dialog.findViewById(R.id.feetDecimalEditText);
            feetDecimal.setText((totalFeet + decimalForFeet) + "");
            Double yards = 0.0;
            // Three feet to the yard; the metric values below are all derived from yards.
            yards = (totalFeet + decimalForFeet) / 3;
            EditText yardsEdit = (EditText) dialog.findViewById(R.id.yardsEditText);
            yardsEdit.setText("" + yards);
            Double milesDouble = 0.0;
            // 1,760 yards to a mile. The mile value is printed to ten decimals, and any comma that
            // the locale uses as the decimal separator is turned back into a point.
            milesDouble = yards / 1760;
            EditText miles = (EditText) dialog.findViewById(R.id.mileEditText);
            miles.setText(String.format("%.10f", milesDouble).replace(',', '.'));

            Double metersValue = 0.0;
            // One yard is exactly 0.9144 m, so the centimeter, millimeter and kilometer factors
            // below are the same number scaled by powers of ten.
            metersValue = yards * .9144;
            EditText meters = (EditText) dialog.findViewById(R.id.metersEditText);
            meters.setText("" + metersValue);
            Double centimetersValue = 0.0;
            centimetersValue = yards * 91.44;
            EditText centimeters = (EditText) dialog.findViewById(R.id.cmEditText);
            centimeters.setText("" + centimetersValue);
            Double millimetersValue = 0.0;
            millimetersValue = yards * 914.4;
            EditText millimeters = (EditText) dialog.findViewById(R.id.mmEditText);
            millimeters.setText("" + millimetersValue);
            Double kilometerValue = 0.0;
            kilometerValue = yards * .0009144;
            EditText kilometers1 = (EditText) dialog.findViewById(R.id.kmEditText);
            kilometers1.setText("" + kilometerValue);
            // The close button is created in code and added to the dialog's layout after the
            // dialog is shown. Each call builds a new dialog, so each dialog gets one button.
            dialog.show();
            Button closeButton = new Button(this);
            closeButton.setText("CLOSE RESULTS");
            closeButton.setGravity(Gravity.CENTER_HORIZONTAL);
            closeButton.setTextSize(20);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            linearlayout.addView(closeButton);
        } catch (NullPointerException npe) {
            // A missing view in the dialog layout ends the setup at that point; the exception is
            // only logged.
            npe.printStackTrace();
        }
    }

    /**
     * Makes a tap on the results field open the conversions dialog. The listener is set again
     * after each convertible calculation and then stays in place, so it checks the operator code
     * itself and refuses area and length-by-length results, whose values are not lengths.
     */
    private void setOnTouchForResultsEditText() {
        EditText resultsDisplay = (EditText) findViewById(R.id.resultsEditText);
        resultsDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mathOperaterSelector == 4 || mathOperaterSelector == 5) {
                    Toast.makeText(MainActivity.this, "Cannot convert these results!", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    displayAllPossibleResults();
                }
            }
        });
    }

    /**
     * Decides at launch whether to ask for a rating. The count is read from "release1" and the
     * policy flag from the second file, one byte each. If either file cannot be opened, both files
     * are written with the values read so far, which are 0 on a first run. Counts up to 8 are
     * raised and saved, 9 to 24 bring up the rating dialog, and 25 or more mean no prompt. A first
     * run saves 1, so the dialog first appears on the tenth launch.
     */
    public void checkToShowRateApp() {
        try {
            FileInputStream fis = openFileInput("release1");
            // read returns the first byte, or -1 for an empty file; -1 is also below the prompt
            // threshold and is simply counted up.
            rateCount = fis.read();
            fis.close();
            FileInputStream fis2 = openFileInput(fileName2);
            shown = fis2.read();
            fis2.close();
        } catch (IOException e) {
            // Reached on a first run, when a file does not exist yet; writing it now creates it
            // for the next launch.
            e.printStackTrace();
            // FileOutputStream.write(int) keeps only the low byte, which holds every count this
            // method uses (0 to 25).
            try {
                FileOutputStream fos = openFileOutput("release1", MODE_PRIVATE);
                fos.write(rateCount);
                fos.close();
                FileOutputStream fos2 = openFileOutput(fileName2, MODE_PRIVATE);
                fos2.write(shown);
                fos2.close();
            } catch (IOException e2) {
                e2.printStackTrace();
                Toast.makeText(MainActivity.this, "File Missing!", Toast.LENGTH_SHORT).show();
            }
        }
        if (rateCount <= 8) {
            rateCount++;
            try {
                FileOutputStream fos = openFileOutput("release1", MODE_PRIVATE);
                fos.write(rateCount);
                fos.close();
            } catch (IOException e) {
                Toast.makeText(MainActivity.this, "File Missing!", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (rateCount < 25) {
            // Yes stores 25, which is outside the prompt range, and opens the app's store page. No
            // stores 1, restarting the count, so the prompt returns on the ninth launch after.
            // Closing the dialog any other way saves nothing, and the prompt shows again on the
            // next launch.
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            try {
                                rateCount = 25;
                                FileOutputStream fos = openFileOutput("release1", MODE_PRIVATE);
                                fos.write(rateCount);
                                fos.close();
                                Toast.makeText(MainActivity.this, "Thank you!!", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(MainActivity.this, "File Missing!", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=lorvibex.materialdesginfn"));
                            startActivity(intent);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            //no button clicked
                            try {
                                rateCount = 1;
                                FileOutputStream fos = openFileOutput("release1", MODE_PRIVATE);
                                fos.write(rateCount);
                                fos.close();

                            } catch (IOException e) {
                                Toast.makeText(MainActivity.this, "Missing File! " + rateCount, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle("Help Us Improve!");
            builder.setMessage("Please leave some feedback to help improve the app!\nThank you, for using the app!")
                    .setPositiveButton("OK, & never ask again!", dialogClickListener)
                    .setNegativeButton("Not now!", dialogClickListener).show();
        }
        // Checked separately from the rating dialog, so on a launch where both apply the two
        // dialogs open one over the other. Either button sets shown to 1 and saves it, so the
        // prompt appears at each launch until it is first answered. Only the positive button opens
        // the web page.
        if (shown == 0) {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            try {
                                shown = 1;
                                FileOutputStream fos = openFileOutput(fileName2, MODE_PRIVATE);
                                fos.write(shown);
                                fos.close();
                                Toast.makeText(MainActivity.this, "Thank you!!", Toast.LENGTH_SHORT).show();
                            } catch (IOException e) {
                                Toast.makeText(MainActivity.this, "File Missing!", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://www.facebook.com/permalink.php?story_fbid=0000000000000000&id=0000000000000000"));
                            startActivity(intent);
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            //no button clicked
                            try {
                                shown = 1;
                                FileOutputStream fos = openFileOutput(fileName2, MODE_PRIVATE);
                                fos.write(shown);
                                fos.close();

                            } catch (IOException e) {
                                Toast.makeText(MainActivity.this, "Missing File! " + rateCount, Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }

                            break;
                    }
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle("View Private Policy");
            builder.setMessage("Click to view").setPositiveButton("OK", dialogClickListener)
                    .setNegativeButton("No, thank you!", dialogClickListener).show();
        }
    }

    /**
     * Lists the saved calculations newest first in a full-screen dialog. The loop walks from slot
     * historyNumber - 1 (plus historyFlip) down to slot 1, so the empty slot 0 is never visited.
     * It builds one TextView per entry, and the text's form depends on the stored operator code.
     */
    private void displayHistory() {
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        //custom dialog
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.history_layout);
        dialog.getWindow().setLayout(width, height);
        dialog.setTitle("HISTORY");
        LinearLayout linearlayout = (LinearLayout) dialog.findViewById(R.id.historylinear);
        // When the array has just filled (the counter reached 30 after slot 29 was written), the
        // counter is set to 15. The list then starts at slot 14, and the next calculation is
        // stored in slot 15.
        if (historyNumber == historyArray.length) {
            historyNumber = 15;
        }
        int slot = (historyNumber - 1) + historyFlip;
        try {
            for (; slot > 0; slot--) {
                // Addition and subtraction entries show both lengths and the result as feet,
                // inches and fraction label. intValue drops any decimals from the stored feet and
                // inches.
                if (historyArray[slot].getMathSelector() != 4 && historyArray[slot].getMathSelector() != 5
                        && historyArray[slot].getMathSelector() != 3 && historyArray[slot].getMathSelector() != 6) {
                    TextView t = new TextView(this);
                    t.setText("      " + historyArray[slot].getValueOneFeet().intValue() + " ft " + historyArray[slot].getValueOneInches().intValue()
                            + "\"" + " & " + historyArray[slot].getFractionOneString() + " in\n "
                            + historyArray[slot].getMathOperator() + "   " + historyArray[slot].getValueTwoFeet().intValue() + " ft  "
                            + historyArray[slot].getValueTwoInches().intValue() + "\"" + " & " + historyArray[slot].getFractionTwoString()
                            + " in\nResults:  " + historyArray[slot].getResultsFeet().intValue() + " ft " + historyArray[slot].getResultsInches().intValue()
                            + "\" & " + historyArray[slot].getResultsDisplayFraction() + " in\n");
                    t.setTextSize(18);
                    linearlayout.addView(t);
                } else if (historyArray[slot].getMathSelector() == 3) {
                    // Multiplication by a number shows the first length, the operator and the
                    // typed number in place of a second length.
                    TextView t = new TextView(this);
                    t.setText("      " + historyArray[slot].getValueOneFeet().intValue() + " ft " + historyArray[slot].getValueOneInches().intValue() + "\""
                            + " & " + historyArray[slot].getFractionOneString() + " in\n " + historyArray[slot].getMathOperator() +
                            "    " + historyArray[slot].getMultiDivide() + "\nResults:  " + historyArray[slot].getResultsFeet().intValue() + " ft "
                            + historyArray[slot].getResultsInches().intValue() + "\" & " + historyArray[slot].getResultsDisplayFraction() + " in\n");
                    t.setTextSize(18);
                    linearlayout.addView(t);
                }else if (historyArray[slot].getMathSelector() == 6) {
                    TextView t = new TextView(this);
                    t.setText("      " + historyArray[slot].getValueOneFeet().intValue() + " ft " + historyArray[slot].getValueOneInches().intValue() + "\""
                            + " & " + historyArray[slot].getFractionOneString() + " in\n " + historyArray[slot].getMathOperator() +
                            "    " + historyArray[slot].getMultiDivide() + "\nResults:  " + historyArray[slot].getResultsFeet().intValue() + " ft "
                            + historyArray[slot].getResultsInches().intValue() + "\" & " + historyArray[slot].getResultsDisplayFraction() + " in\n");
                    t.setTextSize(18);
                    linearlayout.addView(t);
                } else if (historyArray[slot].getMathSelector() == 5) {
                    // Area entries print the stored total to three decimals with " sq ft", and any
                    // comma used as the decimal separator is turned back into a point.
                    TextView t = new TextView(this);
                    t.setText("      " + historyArray[slot].getValueOneFeet().intValue() + " ft " + historyArray[slot].getValueOneInches().intValue() + "\""
                            + " & " + historyArray[slot].getFractionOneString() + " in\n " + historyArray[slot].getMathOperator() + "   "
                            + historyArray[slot].getValueTwoFeet().intValue() + " ft  " + historyArray[slot].getValueTwoInches().intValue() + "\" & "
                            + historyArray[slot].getFractionTwoString() + " in\nResults:  " + String.format("%.03f", historyArray[slot].getAreaTotal()).replace(',', '.') + sqft + "\n");
                    t.setTextSize(18);
                    linearlayout.addView(t);
                } else if (historyArray[slot].getMathSelector() == 4) {
                    // Length-by-length entries print the ratio to three decimals with no unit.
                    TextView t = new TextView(this);
                    t.setText("      " + historyArray[slot].getValueOneFeet().intValue() + " ft " + historyArray[slot].getValueOneInches().intValue() + "\"" +
                            " & " + historyArray[slot].getFractionOneString() + " in\n " + historyArray[slot].getMathOperator() + "   "
                            + historyArray[slot].getValueTwoFeet().intValue() + " ft  " + historyArray[slot].getValueTwoInches().intValue() + "\" & "
                            + historyArray[slot].getFractionTwoString() + " in\nResults:  " +
                            String.format("%.03f", historyArray[slot].getAreaTotal()).replace(',', '.') + "\n");
                    t.setTextSize(18);
                    linearlayout.addView(t);
                }
            }
            //close button
            final Button closeHistory = (Button) dialog.findViewById(R.id.dimissHistoryButton);
            closeHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (ArrayIndexOutOfBoundsException e) {
            // If the starting slot falls outside the array, the dialog is not shown and the toast
            // reports that there is nothing to list.
            e.printStackTrace();
            Toast.makeText(MainActivity.this, "There is no history to display yet!", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }

    /**
     * Writes the last length result as text, choosing a form by which parts are zero. Examples: 0
     * ft 0 in with "3/4" shows "3/4 in"; 3 ft 0 in with no fraction shows "3 ft "; 3 ft 6 in with
     * no fraction shows "3 ft  6 in "; 8 ft 1 in with "3/4" reaches the last branch and shows "8
     * ft  1 in 3/4".
     */
    private void displayResults() {

        // Marks the move-up button red, since a new result is ready to carry.
        changeToRed();
        String negSign = "";
        EditText results = (EditText) findViewById(R.id.resultsEditText);
        // The sign flag is moved into subtractionHold and cleared, so the next result is positive
        // unless doSubtraction sets it again. Each new result clears the hold, and a negative one
        // sets it to keep that result from being moved up.
        subtractionHold = false;
        if (subtractionResutlt) {
            negSign = "- ";
            subtractionHold = true;
            subtractionResutlt = false;
        }
        if (totalFeet == 0) {
            // Comparing resultDisplayFraction with == against "" works because every value this
            // class assigns to it is a string literal, and equal literals share one interned
            // String object.
            if (remainderInches == 0 && resultDisplayFraction != "") {
                results.setText(negSign + resultDisplayFraction + " in");
            } else {
                results.setText(negSign + remainderInches + " in " + resultDisplayFraction);
            }
        } else if (remainderInches == 0 && totalFeet != 0) {
            if (resultDisplayFraction == "") {
                results.setText(negSign + totalFeet + " ft ");
            } else {
                results.setText(negSign + totalFeet + " ft  " + resultDisplayFraction + " in");
            }
        } else if (resultDisplayFraction == "" && remainderInches != 0 && totalFeet != 0) {
            if (totalFeet == 0) {
                results.setText(negSign + remainderInches + " inches ");
            } else {
                results.setText(negSign + totalFeet + " ft  " + remainderInches + " in ");
            }
        } else if (totalAreaRaw == 0) {
            results.setText("Nothing to display!");
        } else {
            results.setText(negSign + totalFeet + " ft  " + remainderInches + " in " + resultDisplayFraction);
        }
    }

    /**
     * Shows the length-by-length ratio. A whole number prints as is, e.g. "4.0" for 120 in / 30
     * in; anything else prints to three decimals with a point even in comma locales. The
     * isInfinite test is needed because Math.floor returns infinity unchanged, so an infinite
     * ratio would otherwise pass as a whole number.
     */
    public void displayDivisionLbyLResults() {
        EditText results = (EditText) findViewById(R.id.resultsEditText);
        if (totalAreaRaw == Math.floor(totalAreaRaw) && !Double.isInfinite(totalAreaRaw)) {
            results.setText("" + totalAreaRaw);
        } else
            results.setText(String.format("%.03f", totalAreaRaw).replace(',', '.'));
    }

    /**
     * Shows the area in square feet by the same rule. A whole value prints as is, e.g. "66.0 sq
     * ft". For 5 ft 6 in by 3 ft 4 in the area is 2640 sq in, which is 18.333... sq ft and prints
     * as "18.333 sq ft".
     */
    public void displayAreaResults() {
        EditText results = (EditText) findViewById(R.id.resultsEditText);
        if (totalAreaRaw == Math.floor(totalAreaRaw) && !Double.isInfinite(totalAreaRaw)) {
            results.setText("" + totalAreaRaw + " sq ft");
        } else
            results.setText(String.format("%.03f", totalAreaRaw).replace(',', '.') + sqft);
    }

    /**
     * Carries the last result into the first length before an operator switch, through
     * consistentTops, whenever the history counter is positive.
     */
    public void testToMoveForCons() {
        if (historyNumber > 0) {
            consistentTops();
        }
    }

    /**
     * Multiplies the first length, in inches, by the typed number and splits the product like
     * doTheMath. Example: 2 ft 3 in 1/2 is 27.5 in. Times 3 gives 82.5 in, which is 82 whole
     * inches, or 6 ft 10 in, plus a rounded fraction of 0.5 shown as "1/2".
     */
    public void doMultiplication() {
        String temp2 = "";
        area1TotalRaw = ((area1FeetValueForCal * 12) + (area1InchValueForCal + firstFractionValue));
        // Runs before the field is read, so a blank field already holds "1" by the time it is
        // parsed.
        checkEditTexts();
        try {
            final EditText userData1 = (EditText) findViewById(R.id.multiplyNumberEditText);
            temp2 = userData1.getText()
                    .toString();
            multiDivideInput = Double.parseDouble(temp2);
        } catch (NullPointerException npe) {
            // Only the multiplication and divide-by-number layouts hold this field; without it the
            // form is cleared and the last number read is used again.
            temp2 = "0";
            clearTheFourEditTexts();
            Toast.makeText(MainActivity.this, "Left field blank. Please Enter a number.", Toast.LENGTH_SHORT).show();
        } catch (NumberFormatException nfe) {
            clearTheFourEditTexts();
            Toast.makeText(MainActivity.this, "Left field blank. Please Enter a number.", Toast.LENGTH_SHORT).show();
            nfe.getStackTrace();
        }
        totalAreaRaw = area1TotalRaw * multiDivideInput;
        fullNumberOfResults = totalAreaRaw.longValue();
        totalFeet = fullNumberOfResults / 12;
        remainderInches = fullNumberOfResults - (totalFeet * 12);
        // totalFeet and remainderInches must be set before determineFractionToDisplay2 runs,
        // because that call raises them when the fraction rounds up to a whole inch.
        double fractionValue = findRemainderDecimalToRound(totalAreaRaw, userPrecisionInt);
        determineFractionToDisplay2(fractionValue);
    }

    /**
     * Divides the first length, in inches, by the typed number. Example: 7 ft 1 in is 85 in;
     * divided by 2 this gives 42.5 in, so 3 ft 6 in and "1/2". The fraction can be rounded before
     * the split because findRemainderDecimalToRound's result depends only on its arguments. Only
     * the carry in determineFractionToDisplay2 needs the split fields already set.
     */
    public void doDivisionByInteger() {
        String temp2 = "";
        area1TotalRaw = ((area1FeetValueForCal * 12)
                + (area1InchValueForCal + firstFractionValue));
        checkEditTexts();
        try {
            final EditText userData1 = (EditText) findViewById(R.id.multiplyNumberEditText);
            temp2 = userData1.getText().toString();
            multiDivideInput = Double.parseDouble(temp2);
        } catch (NullPointerException npe) {
            temp2 = "0";
            clearTheFourEditTexts();
            Toast.makeText(MainActivity.this, "Left field blank. Please Enter a number.", Toast.LENGTH_SHORT).show();
        } catch (NumberFormatException nfe) {
            clearTheFourEditTexts();
            Toast.makeText(MainActivity.this, "Left field blank. Please Enter a number.", Toast.LENGTH_SHORT).show();
            nfe.getStackTrace();
        }
        totalAreaRaw = area1TotalRaw / multiDivideInput;
        double fractionValue = findRemainderDecimalToRound(totalAreaRaw, userPrecisionInt);
        fullNumberOfResults = totalAreaRaw.longValue();
        totalFeet = fullNumberOfResults / 12;
        remainderInches = fullNumberOfResults - (totalFeet * 12);
        determineFractionToDisplay2(fractionValue);
    }

    /**
     * Addition shares doTheMath, which converts, sums and splits both lengths.
     */
    public void doAddition() {
        doTheMath();
    }

    /**
     * Converts both lengths to inches, adds them, and splits the whole inches into feet and
     * inches. Example: 5 ft 7 in 1/4 is 67.25 in and 2 ft 6 in 1/2 is 30.5 in. The sum 97.75 has
     * 97 whole inches, giving 8 ft 1 in, and the 0.75 left over becomes "3/4". The fraction is
     * rounded on its own after the split; one that rounds up to 1 is carried into the inches by
     * determineFractionToDisplay2.
     */
    public void doTheMath() {
        area1TotalRaw = ((area1FeetValueForCal * 12)
                + (area1InchValueForCal + firstFractionValue));
        area2TotalRaw = ((area2FeetValueForCal * 12)
                + (area2InchValueForCal + secondFractionValue));
        totalAreaRaw = area1TotalRaw + area2TotalRaw;
        fullNumberOfResults = totalAreaRaw.longValue();
        totalFeet = fullNumberOfResults / 12;
        // remainderInches is fullNumberOfResults modulo 12, so it stays between 0 and 11 for a
        // non-negative total.
        remainderInches = fullNumberOfResults - (totalFeet * 12);
        double fractionValue = findRemainderDecimalToRound(totalAreaRaw, userPrecisionInt);
        determineFractionToDisplay2(fractionValue);
    }

    /**
     * Subtracts the second length from the first, keeping the magnitude and flagging the sign.
     * Example: 2 ft minus 5 ft 6 in is 24 - 66 = -42 in. The value becomes 42 in, or 3 ft 6 in,
     * and displayResults prefixes "- ".
     */
    public void doSubtraction() {
        area1TotalRaw = ((area1FeetValueForCal * 12)
                + (area1InchValueForCal + firstFractionValue));
        area2TotalRaw = ((area2FeetValueForCal * 12)
                + (area2InchValueForCal + secondFractionValue));
        totalAreaRaw = area1TotalRaw - area2TotalRaw;
        // Making the value positive before the split keeps feet, inches and the fraction
        // non-negative; the sign lives only in subtractionResutlt.
        if (totalAreaRaw < 0) {
            totalAreaRaw = totalAreaRaw * -1;
            subtractionResutlt = true;
        }
        fullNumberOfResults = totalAreaRaw.longValue();
        totalFeet = fullNumberOfResults / 12;
        remainderInches = fullNumberOfResults - (totalFeet * 12);
        double fractionValue = findRemainderDecimalToRound(totalAreaRaw, userPrecisionInt);
        determineFractionToDisplay2(fractionValue);
    }

    /**
     * Divides the first length by the second and leaves the plain ratio in totalAreaRaw. Example:
     * 10 ft over 2 ft 6 in is 120 / 30 = 4.0. The split fields are filled with the first length
     * rather than the ratio, and that is what history records and consistentTops carries. A zero
     * second length gives an infinite ratio, or NaN when both lengths are zero.
     */
    public void doDivisionLengthByLength() {
        area1TotalRaw = ((area1FeetValueForCal * 12) + (area1InchValueForCal + firstFractionValue));
        area2TotalRaw = ((area2FeetValueForCal * 12) + (area2InchValueForCal + secondFractionValue));
        totalAreaRaw = area1TotalRaw / area2TotalRaw;
        totalFeet = area1FeetValueForCal.longValue();
        remainderInches = area1InchValueForCal.longValue();
        // firstFractionValue is normally a valueArray entry, a multiple of 1/32 that the label
        // table matches exactly.
        determineFractionToDisplay2(firstFractionValue);
    }

    /**
     * Multiplies the two lengths in inches, then divides by 12 twice to turn square inches into
     * square feet. Example: 8 ft by 8 ft 3 in is 96 × 99 = 9504 sq in, or 66.0 sq ft. As with
     * length by length, the split fields hold the first length.
     */
    public void doAreaCalculation() {
        //into a decimal
        area1TotalRaw = ((area1FeetValueForCal * 12) + (area1InchValueForCal + firstFractionValue));
        area2TotalRaw = ((area2FeetValueForCal * 12) + (area2InchValueForCal + secondFractionValue));
        totalAreaRaw = area1TotalRaw * area2TotalRaw;
        totalAreaRaw = totalAreaRaw / 12;
        totalAreaRaw = totalAreaRaw / 12;
        totalFeet = area1FeetValueForCal.longValue();
        remainderInches = area1InchValueForCal.longValue();
        determineFractionToDisplay2(firstFractionValue);
    }

    /**
     * Runs the calculation for the current operator code, then records it in history and sets
     * whether the result can be converted. Only the length results (codes 1, 2, 3 and 6) re-arm
     * the tap-to-convert listener and turn the info icon on; area and length by length turn it
     * off. The do* method must run before historyTranser, which copies the fields that method has
     * just set.
     */
    public void choosingWhichMathToDo() {
        if (mathOperaterSelector == 2) {
            doSubtraction();
            setOnTouchForResultsEditText();
            historyTranser();
            canConvert = true;
            convertingResultsDisplay();
        } else if (mathOperaterSelector == 1) {
            doAddition();
            setOnTouchForResultsEditText();
            historyTranser();
            canConvert = true;
            convertingResultsDisplay();
        } else if (mathOperaterSelector == 3) {
            doMultiplication();
            setOnTouchForResultsEditText();
            historyTranser();
            canConvert = true;
            convertingResultsDisplay();
        } else if (mathOperaterSelector == 4) {
            doDivisionLengthByLength();
            historyTranser();
            canConvert = false;
            convertingResultsDisplay();
        } else if (mathOperaterSelector == 5) {
            doAreaCalculation();
            historyTranser();
            canConvert = false;
            convertingResultsDisplay();
        }  else if (mathOperaterSelector == 6) {
            doDivisionByInteger();
            setOnTouchForResultsEditText();
            historyTranser();
            canConvert = true;
            convertingResultsDisplay();
        }else
            Toast.makeText(MainActivity.this, "Testing b ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Rounds the fractional inch of totalArea to the nearest step and returns the step times the
     * step count. Example at 1/32: 97.75 has fraction 0.75, exactly 24 steps, so 0.75 comes back
     * with no toast. At 1/16, 10.97 has fraction 0.97, or 15.52 steps, which rounds up to 16 and
     * returns 1.0. determineFractionToDisplay2 then carries that whole inch.
     */
    public double findRemainderDecimalToRound(double totalArea, int precisionPicker) {
        double precisionEigth = .125;
        double precisionSixteenth = .0625;
        double precisionThritySecond = .03125;
        // Only pickers 1 and 2 change the step; 3 and every other value use 1/32.
        switch (precisionPicker) {
            case 1:
                precision = precisionEigth;
                break;
            case 2:
                precision = precisionSixteenth;
                break;
            case 3:
                precision = precisionThritySecond;
                break;
            default:
                precision = precisionThritySecond;
                break;
        }
        // The cast drops the fraction, leaving the whole inches of a non-negative total.
        long iPart = (long) totalArea;
        double fPart = totalArea - iPart;
        // num2 counts how many steps fit in the fraction. Its own fractional part decides the
        // rounding: half a step or more rounds up.
        double num2 = fPart / precision;
        // The unrounded fraction is kept for the conversions dialog and for history.
        rawFractionValue = fPart;
        long iPart2 = (long) num2;
        double fPart2 = num2 - iPart2;
        // An exact fit needs no rounding and shows no toast.
        if (fPart2 == 0) {
        } else if (fPart2 < 0.50) {
            if (precisionPicker == 1) {
                Toast.makeText(this, "Rounded down to closest 8th!", Toast.LENGTH_SHORT).show();
            } else if (precisionPicker == 2) {
                Toast.makeText(this, "Rounded down to closest 16th!", Toast.LENGTH_SHORT).show();
            } else if (precisionPicker == 3) {
                Toast.makeText(this, "Rounded down to closest 32nd!", Toast.LENGTH_SHORT).show();
            } else if (precisionPicker == 4) {
                Toast.makeText(this, "Rounded down to closest 64th!", Toast.LENGTH_SHORT).show();
            } else if (precisionPicker == 5) {
                Toast.makeText(this, "Rounded down to closest 128th!", Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(this, "Rounded down to closest 32nd!", Toast.LENGTH_SHORT).show();
        } else if (fPart2 >= 0.50) {
            if (precisionPicker == 1) {
                Toast.makeText(this, "Rounded up to closest 8th!", Toast.LENGTH_SHORT).show();
                iPart2++;
            } else if (precisionPicker == 2) {
                Toast.makeText(this, "Rounded up to closest 16th!", Toast.LENGTH_SHORT).show();
                iPart2++;
            } else if (precisionPicker == 3) {
                Toast.makeText(this, "Rounded up to closest 32nd!", Toast.LENGTH_SHORT).show();
                iPart2++;
            } else if (precisionPicker == 4) {
                Toast.makeText(this, "Rounded up to closest 64th!", Toast.LENGTH_SHORT).show();
                iPart2++;
            } else if (precisionPicker == 5) {
                Toast.makeText(this, "Rounded up to closest 128th!", Toast.LENGTH_SHORT).show();
                iPart2++;
            } else {
                Toast.makeText(this, "Rounded up to closest 32nd!", Toast.LENGTH_SHORT).show();
                iPart2++;
            }
        }
        // Every step is a power of two (1/8, 1/16 or 1/32), so the product is exact in binary and
        // equals one of the values determineFractionToDisplay2 compares against, from 0 up to 1.0.
        return precision * iPart2;
    }

    /**
     * Sets the action bar title to the current operator's name; an unknown code leaves the title
     * unchanged.
     */
    public void labelChanger() {
        if (mathOperaterSelector == 1) {
            setTitle(R.string.addition);
        } else if (mathOperaterSelector == 2) {
            setTitle(R.string.subtraction);
        } else if (mathOperaterSelector == 3) {
            setTitle(R.string.multipli);
        } else if (mathOperaterSelector == 4) {
            setTitle(R.string.divide_by_length_label);
        } else if (mathOperaterSelector == 5) {
            setTitle(R.string.areaLabel);
        } else if (mathOperaterSelector == 6) {
            setTitle(R.string.divide_by_number_label);
        }
    }

    /**
     * Leaves the multiplication or divide-by-number layout by putting the main layout back,
     * reloading its banner and calling main() to bind the new views. On the main layout it does
     * nothing. main() resets the operator to addition, so each caller sets its own code after this
     * call.
     */
    private void checkIfCallNew() {
        if (notSubAddArea) {
            setContentView(R.layout.activity_main);
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView mAdView = (AdView) findViewById(R.id.adView);
            // Load an ad into the AdMob banner view.
            mAdView.loadAd(adRequest);
            notSubAddArea = false;
            main();
        } else if (divisionByNumberBool) {
            setContentView(R.layout.activity_main);
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView mAdView = (AdView) findViewById(R.id.adView);
            // Load an ad into the AdMob banner view.
            mAdView.loadAd(adRequest);
            divisionByNumberBool = false;
            main();
        }
    }

    /**
     * Startup operator: addition, with no pending negative sign.
     */
    public void intilizeMathSelector() {
        mathOperaterString = "+";
        mathOperaterSelector = 1;
        subtractionResutlt = false;
    }

    /**
     * Binds the six operator buttons. Each handler saves the fraction labels, moves back to the
     * main layout or into a number layout as needed, and carries the last result into the first
     * length. It then sets the flags, operator code, sign, title and button color. The order
     * matters: labels are read before a layout change replaces the views, and the operator code is
     * set after any call to main(), which resets it.
     */
    private void setOperatorButtonListeners() {
        final Button add = (Button) findViewById(R.id.additionButton);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the selector labels while the buttons of the old layout are still on
                // screen.
                setFirstFractionValueWhenSwitching();
                checkIfCallNew();
                // Runs after any layout change, so the carried result lands in the fields now on
                // screen.
                testToMoveForCons();
                areaMath = false;
                divideLengthByLength = false;
                notSubAddArea = false;
                divisionByNumberBool = false;
                EditText clearResults = (EditText) findViewById(R.id.resultsEditText);
                clearResults.setText("Addition");
                Toast.makeText(MainActivity.this, "Addition", Toast.LENGTH_SHORT).show();
                mathOperaterSelector = 1;
                // The sign comes from the button's own text, while the other operators set theirs
                // as literals.
                mathOperaterString = add.getText().toString();
                setMathOperatorEditText();
                labelChanger();
                // Writes the saved labels onto the selectors, which are new views if
                // checkIfCallNew swapped the layout.
                setFirstFractionWhenSwitchingLayout();
                Button moveUpButton = (Button) findViewById(R.id.moveResultsButton);
                // Resets the move-up button to its normal text color, since the new operation has
                // no result yet.
                moveUpButton.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_light_default));
            }
        });
        final Button sub = (Button) findViewById(R.id.subtractionButton);
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFirstFractionValueWhenSwitching();
                checkIfCallNew();
                testToMoveForCons();
                areaMath = false;
                divideLengthByLength = false;
                divisionByNumberBool = false;
                notSubAddArea = false;
                EditText clearResults = (EditText) findViewById(R.id.resultsEditText);
                clearResults.setText("Subtraction");
                Toast.makeText(MainActivity.this, "Subtraction", Toast.LENGTH_SHORT).show();
                mathOperaterString = "-";
                mathOperaterSelector = 2;
                setMathOperatorEditText();
                labelChanger();
                setFirstFractionWhenSwitchingLayout();
                Button moveUpButton = (Button) findViewById(R.id.moveResultsButton);
                moveUpButton.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_light_default));
            }
        });
        final Button div = (Button) findViewById(R.id.divideByLengthButton);
        div.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length by length gives a ratio, so the convert icon goes off at once.
                canConvert = false;
                convertingResultsDisplay();
                setFirstFractionValueWhenSwitching();
                checkIfCallNew();
                testToMoveForCons();
                divideLengthByLength = true;
                divisionByNumberBool = false;
                notSubAddArea = false;
                areaMath = false;
                EditText clearResults = (EditText) findViewById(R.id.resultsEditText);
                clearResults.setText("Results");
                clearResults.setText("Division");
                Toast.makeText(MainActivity.this, "Division: Length/Length ", Toast.LENGTH_SHORT).show();
                mathOperaterString = "\u00F7";
                mathOperaterSelector = 4;
                Button moveUpButton = (Button) findViewById(R.id.moveResultsButton);
                moveUpButton.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_light_default));
                setMathOperatorEditText();
                labelChanger();
                setFirstFractionWhenSwitchingLayout();
            }
        });
        final Button mul = (Button) findViewById(R.id.multiplicationButton);
        mul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Multiplication", Toast.LENGTH_SHORT).show();
                // The multiplication layout replaces the whole screen. Its views have no listeners
                // or saved labels until the steps below restore them.
                setContentView(R.layout.activity_multiplication);
                // Carries the last result into the new layout's first length before main() binds
                // it.
                testToMoveForCons();
                divisionByNumberBool = false;
                notSubAddArea = true;
                // The labels saved by the last switch are shown again on the new layout's
                // selectors.
                Button firstFraction = (Button) findViewById(R.id.areaOneFractionSelector);
                firstFraction.setText(buttonText);
                Button SecondFraction = (Button) findViewById(R.id.areaTwoFractionSelector);
                SecondFraction.setText(buttonTextTwo);
                EditText clearResults = (EditText) findViewById(R.id.resultsEditText);
                clearResults.setText("Multiplication");
                AdRequest adRequest = new AdRequest.Builder().build();
                AdView mAdView = (AdView) findViewById(R.id.adView);
                // Load an ad into the AdMob banner view.
                mAdView.loadAd(adRequest);
                // main() binds the new views and resets the operator to addition, so the operator
                // code is set only after it returns.
                main();
                deciUsed = false;
                areaMath = false;
                divideLengthByLength = false;
                mathOperaterString = "x";
                mathOperaterSelector = 3;
                labelChanger();
                setMathOperatorEditText();
                // Reads back the labels now shown, keeping buttonText and buttonTextTwo in step
                // with the new layout.
                setFirstFractionValueWhenSwitching();
                Button moveUpButton = (Button) findViewById(R.id.moveResultsButton);
                moveUpButton.setTextColor(getApplication().getResources().getColor(R.color.colorBlack));
            }
        });
        final Button divByNumber = (Button) findViewById(R.id.divisionByNumberBotton);
        divByNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Divide length by number,  L/X", Toast.LENGTH_SHORT).show();
                // Division by a number gets its own layout, set up the same way as multiplication;
                // divisionByNumberBool marks it instead of notSubAddArea.
                setContentView(R.layout.actitivy_division_by_integer);
                testToMoveForCons();
                divisionByNumberBool = true;
                notSubAddArea = false;
                Button firstFraction = (Button) findViewById(R.id.areaOneFractionSelector);
                firstFraction.setText(buttonText);
                Button SecondFraction = (Button) findViewById(R.id.areaTwoFractionSelector);
                SecondFraction.setText(buttonTextTwo);
                EditText clearResults = (EditText) findViewById(R.id.resultsEditText);
                clearResults.setText("Divide by number");
                AdRequest adRequest = new AdRequest.Builder().build();
                AdView mAdView = (AdView) findViewById(R.id.adView);
                // Load an ad into the AdMob banner view.
                mAdView.loadAd(adRequest);
                main();
                deciUsed = false;
                areaMath = false;
                divideLengthByLength = false;
                mathOperaterString = "\u00F7";
                mathOperaterSelector = 6;
                labelChanger();
                setMathOperatorEditText();
                setFirstFractionValueWhenSwitching();
                Button moveUpButton = (Button) findViewById(R.id.moveResultsButton);
                moveUpButton.setTextColor(getApplication().getResources().getColor(R.color.colorBlack));
            }
        });
        final Button area = (Button) findViewById(R.id.areaButton);
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canConvert = false;
                convertingResultsDisplay();
                // Area stays on the main layout; this only swaps back when leaving one of the two
                // number layouts, so the fraction labels are put back after it.
                checkIfCallNew();
                Button firstFraction = (Button) findViewById(R.id.areaOneFractionSelector);
                firstFraction.setText(buttonText);
                Button SecondFraction = (Button) findViewById(R.id.areaTwoFractionSelector);
                SecondFraction.setText(buttonTextTwo);
                // areaMath makes Calculate show square feet and stops the move-up button from
                // carrying the result.
                areaMath = true;
                divideLengthByLength = false;
                testToMoveForCons();
                EditText clearResults = (EditText) findViewById(R.id.resultsEditText);
                clearResults.setText("Area");
                Toast.makeText(MainActivity.this, "Area - Results in sq ft", Toast.LENGTH_SHORT).show();
                mathOperaterSelector = 5;
                mathOperaterString = "x";
                setMathOperatorEditText();
                Button moveUpButton = (Button) findViewById(R.id.moveResultsButton);
                moveUpButton.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_light_default));
                labelChanger();
                setFirstFractionValueWhenSwitching();
                notSubAddArea = false;
            }
        });
    }

    /**
     * Shows the operator sign between the two lengths.
     */
    private void setMathOperatorEditText() {
        EditText setSelector = (EditText) findViewById(R.id.mathSelectorEditText);
        setSelector.setText(mathOperaterString);
    }

    /**
     * Puts "1" into a blank multiplier field, with a toast, before the field is parsed.
     * matches("") is true only for an empty string, so a field holding just a point is left as it
     * is. It is called only from doMultiplication and doDivisionByInteger, whose layouts hold the
     * field.
     */
    private void checkEditTexts() {
        EditText numberEditText = (EditText) findViewById(R.id.multiplyNumberEditText);
        if (numberEditText.getText().toString().matches("")) {
            Toast.makeText(this, "You left the box blank!", Toast.LENGTH_SHORT).show();
            numberEditText.setText(setMultiTo1);
        }
    }

    /**
     * Wires Calculate: read the four fields, compute and record the result, then show it with the
     * display method picked by areaMath and divideLengthByLength. calcClicked is set when the
     * listener is wired, not on each click.
     */
    public void clickCalculateListner() {
        calcClicked = true;
        Button calculateButton = (Button) findViewById(R.id.feetInchesCalculateButton);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read on every click, so edits typed since the last calculation are
                // used.
                getEditTextValuesForCalculatrions();
                Toast.makeText(MainActivity.this, "Calculated", Toast.LENGTH_SHORT).show();
                choosingWhichMathToDo();
                // The display choice follows the flags, not the operator code.
                if (areaMath) {
                    displayAreaResults();
                } else if (divideLengthByLength) {
                    displayDivisionLbyLResults();
                } else {
                    displayResults();
                }
            }
        });
    }

    /**
     * Colors the move-up button red while trackResults is 1 or more, which holds after the resets
     * to 1 in clearResults and in the move-up click. Both branches count the result.
     */
    public void changeToRed() {
        if (trackResults >= 1) {
            Button moveUpButton = (Button) findViewById(R.id.moveResultsButton);
            moveUpButton.setTextColor(Color.RED);
            trackResults++;
        } else {
            trackResults++;
        }
    }

    /**
     * Stores a snapshot of the last calculation in historyArray[historyNumber] and advances the
     * counter, so slot 0 is never written and the newest entry sits at historyNumber - 1. The
     * array has 30 slots: when historyNumber reaches 30 the history starts again from slot 1.
     */
    public void historyTranser() {
        try {
            // Every argument is read from the fields as they stand, so this must follow the do*
            // method. Both fraction labels and the typed number are stored alongside the result.
            HistoryObject history = new HistoryObject(historyNumber, mathOperaterSelector, mathOperaterString, area1FeetValueForCal,
                    area1InchValueForCal, firstFractionValue, buttonText, area2FeetValueForCal,
                    area2InchValueForCal, secondFractionValue, buttonTextTwo, multiDivideInput, rawFractionValue
                    , totalFeet, remainderInches, resultDisplayFraction, totalAreaRaw);
            if (historyNumber >= historyArray.length) {
                historyNumber = 1;
                Toast.makeText(this, "History Full! Cleared!", Toast.LENGTH_SHORT).show();
            }
            historyArray[historyNumber] = history;
            historyNumber++;
        } catch (NullPointerException npe) {
            npe.printStackTrace();
            Toast.makeText(this, "Triple Null In HistoryObject", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the operator's name back in the results field and resets the move-up count and color.
     * Codes 3 and 4 also reset the decimal-point guard.
     */
    public void clearResults() {
        EditText clearResults = (EditText) findViewById(R.id.resultsEditText);
        if (mathOperaterSelector == 2) {
            clearResults.setText("Subtraction");
        } else if (mathOperaterSelector == 1) {
            clearResults.setText("Addition");
        } else if (mathOperaterSelector == 3) {
            clearResults.setText("Results");
            deciUsed = false;
        } else if (mathOperaterSelector == 4) {
            clearResults.setText("Division");
            deciUsed = false;
        } else if (mathOperaterSelector == 5) {
            clearResults.setText("Area");
        } else if (mathOperaterSelector == 6) {
            clearResults.setText("Division");
        } else {
            clearResults.setText("Results");
        }
        trackResults = 1;
        Button moveUpButton = (Button) findViewById(R.id.moveResultsButton);
        moveUpButton.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_light_default));
    }

    /**
     * Parses the four length fields into the static feet and inch values. A blank field, the
     * "feet" or "inches" placeholder, or a missing view each become 0.0, so a length can be
     * entered with only feet or only inches.
     */
    private void getEditTextValuesForCalculatrions() {
        try {
            EditText feet1 = (EditText) findViewById(R.id.areaOneFeetEditText);
            area1FeetValueForCal = Double.parseDouble(feet1.getText()
                    .toString());
        } catch (NullPointerException npe) {
            area1FeetValueForCal = 0.0;
        } catch (NumberFormatException nfe) {
            area1FeetValueForCal = 0.0;
        }
        try {
            EditText feet2 = (EditText) findViewById(R.id.areaTwoFeetEditText);
            area2FeetValueForCal = Double.parseDouble(feet2.getText()
                    .toString());
        } catch (NullPointerException npe) {
            area2FeetValueForCal = 0.0;
        } catch (NumberFormatException nfe) {
            area2FeetValueForCal = 0.0;
        }
        try {
            EditText inches1 = (EditText) findViewById(R.id.areaOneInchesEditText);
            area1InchValueForCal = Double.parseDouble(inches1.getText()
                    .toString());
        } catch (NullPointerException npe) {
            area1InchValueForCal = 0.0;
        } catch (NumberFormatException nfe) {
            area1InchValueForCal = 0.0;
        }
        try {
            EditText inches2 = (EditText) findViewById(R.id.areaTwoInchesEditText);
            area2InchValueForCal = Double.parseDouble(inches2.getText()
                    .toString());
        } catch (NullPointerException npe) {
            area2InchValueForCal = 0.0;
        } catch (NumberFormatException nfe) {
            area2InchValueForCal = 0.0;
        }
    }

    /**
     * Makes the four length fields, and on number layouts the multiplier field, act as targets for
     * the on-screen keypad. Focusing a field sets its input type to 0 (InputType.TYPE_NULL), so
     * the system keyboard does not open, and turns the focus into a click. The click empties the
     * field, records it in sentFromEdit and rebinds the keypad to start a new value.
     */
    public void onFocusListnersForEditTexts() {
        //on focus listner for edit texts
        EditText feetOneFocus = (EditText) findViewById(R.id.areaOneFeetEditText);
        feetOneFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText feetOne = (EditText) findViewById(R.id.areaOneFeetEditText);
                // Typing always starts over: the field is emptied, and value restarts from the
                // field's start string.
                feetOne.setText("");
                sentFromEdit = 1;
                allNumberListners(feetOneEditTextValue);
            }
        });
        feetOneFocus.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                EditText feetOne = (EditText) findViewById(R.id.areaOneFeetEditText);
                if (hasFocus) {
                    feetOne.setInputType(0);
                    v.performClick();
                }
            }
        });
        EditText feetTwoFocus = (EditText) findViewById(R.id.areaTwoFeetEditText);
        feetTwoFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText feetTwo = (EditText) findViewById(R.id.areaTwoFeetEditText);
                feetTwo.setText("");
                sentFromEdit = 2;
                allNumberListners(feetTwoEditTextValue);
            }
        });
        feetTwoFocus.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                EditText feetTwo = (EditText) findViewById(R.id.areaTwoFeetEditText);
                if (hasFocus) {
                    feetTwo.setInputType(0);
                    v.performClick();
                }
            }
        });
        EditText inchesOneFocus = (EditText) findViewById(R.id.areaOneInchesEditText);
        inchesOneFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText inches1 = (EditText) findViewById(R.id.areaOneInchesEditText);
                inches1.setText("");
                sentFromEdit = 3;
                allNumberListners(inchesOneEditTextValue);
            }
        });
        inchesOneFocus.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                EditText inchesOne = (EditText) findViewById(R.id.areaOneInchesEditText);
                if (hasFocus) {
                    inchesOne.setInputType(0);
                    v.performClick();
                }
            }
        });
        EditText inchesTwoFocus = (EditText) findViewById(R.id.areaTwoInchesEditText);
        inchesTwoFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText inches2 = (EditText) findViewById(R.id.areaTwoInchesEditText);
                inches2.setText("");
                sentFromEdit = 4;
                allNumberListners(inchesTwoEditTextValue);
            }
        });
        inchesTwoFocus.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                EditText inchesTwo = (EditText) findViewById(R.id.areaTwoInchesEditText);
                if (hasFocus) {
                    inchesTwo.setInputType(0);
                    v.performClick();
                }
            }
        });
        // The multiplier field exists only on the number layouts. On the main layout the lookup
        // returns null, and the resulting NullPointerException ends this part without a message.
        try {
            final EditText multi1 = (EditText) findViewById(R.id.multiplyNumberEditText);
            multi1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditText multi = (EditText) findViewById(R.id.multiplyNumberEditText);
                    multi.setText("");
                    // A new number may have its own decimal point.
                    deciUsed = false;
                    sentFromEdit = 5;
                    allNumberListners(usersMulti);
                }
            });
            multi1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        multi1.setInputType(0);
                        v.performClick();
                    }
                }
            });
        } catch (NullPointerException npe) {
            //no toast
        }
    }

    /**
     * Points every digit key at one shared buffer: value is reset to s, and each key appends its
     * digit and redisplays it in the field chosen by sentFromEdit. Listeners are replaced on each
     * call rather than added, so only the last tapped field receives digits. The decimal key is
     * bound only on the two number layouts and allows one point per entry through deciUsed.
     */
    public void allNumberListners(String s) {
        value = s;
        Button number1 = (Button) findViewById(R.id.number1Button);
        number1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after tapping the first feet field, pressing 1 then 2 leaves "12" in
                // value and in that field.
                value += buttonOneValue;
                displayTheValues();
            }
        });
        Button number2 = (Button) findViewById(R.id.number2Button);
        number2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value += buttonTwoValue;
                displayTheValues();
            }
        });
        Button number3 = (Button) findViewById(R.id.number3Button);
        number3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value += buttonThreeValue;
                displayTheValues();
            }
        });
        Button number4 = (Button) findViewById(R.id.number4Button);
        number4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value += button4Value;
                displayTheValues();
            }
        });
        Button number5 = (Button) findViewById(R.id.number5Button);
        number5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value += button5Value;
                displayTheValues();
            }
        });
        Button number6 = (Button) findViewById(R.id.number6Button);
        number6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value += button6Value;
                displayTheValues();
            }
        });
        Button number7 = (Button) findViewById(R.id.number7Button);
        number7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value += button7Value;
                displayTheValues();
            }
        });
        Button number8 = (Button) findViewById(R.id.number8Button);
        number8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value += button8Value;
                displayTheValues();
            }
        });
        Button number9 = (Button) findViewById(R.id.number9Button);
        number9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value += button9Value;
                displayTheValues();
            }
        });
        Button number0 = (Button) findViewById(R.id.number0Button);
        number0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value += button0Value;
                displayTheValues();
            }
        });
        if (notSubAddArea) {
            Button deciForMulti = (Button) findViewById(R.id.decimalButton);
            deciForMulti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deciUsed) {
                        Toast.makeText(MainActivity.this, "Only one decimal point allowed!", Toast.LENGTH_SHORT).show();
                    } else {
                        value += deciButtonValue;
                        deciUsed = true;
                        displayTheValues();
                    }
                }
            });
        } else if (divisionByNumberBool) {
            Button deciForMulti1 = (Button) findViewById(R.id.decimalButton);
            deciForMulti1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deciUsed) {
                        Toast.makeText(MainActivity.this, "Only one decimal point allowed!", Toast.LENGTH_SHORT).show();
                    } else {
                        value += deciButtonValue;
                        deciUsed = true;
                        displayTheValues();
                    }
                }
            });
            // On the divide-by-number layout, the starting value is written to the field right
            // away.
            displayTheValues();
        }
    }

    /**
     * Copies value into the field chosen by sentFromEdit. A code of 0, before any field is tapped,
     * or any other unknown code writes nothing.
     */
    public void displayTheValues() {
        switch (sentFromEdit) {
            case 1:
                EditText feetOneFocus = (EditText) findViewById(R.id.areaOneFeetEditText);
                feetOneFocus.setText(value);
                break;
            case 2:

                EditText feetTwoFocus = (EditText) findViewById(R.id.areaTwoFeetEditText);
                feetTwoFocus.setText(value);
                break;
            case 3:
                EditText inchesOneEditText = (EditText) findViewById(R.id.areaOneInchesEditText);
                inchesOneEditText.setText(value);
                break;
            case 4:
                EditText inchesTwoEditText = (EditText) findViewById(R.id.areaTwoInchesEditText);
                inchesTwoEditText.setText(value);
                break;
            case 5:
                EditText multi = (EditText) findViewById(R.id.multiplyNumberEditText);
                multi.setText(value);
                break;
        }
    }

    /**
     * Wires Clear, move-up and history. Clear empties the typing buffer and sets totalAreaRaw to 0
     * before resetting the form, so the next operator switch resets the fields instead of carrying
     * the old result.
     */
    public void clearButtonListner() {
        Button clearButton = (Button) findViewById(R.id.feetInchesClearButton);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                value = "";
                cleared = true;
                totalAreaRaw = 0.0;
                clearTheFourEditTexts();
                Toast.makeText(MainActivity.this, "Cleared", Toast.LENGTH_SHORT).show();
            }
        });
        // If the layout has no move-up button, findViewById returns null and the exception is
        // caught, so the history button below is still wired.
        try {
            Button resultsButton = (Button) findViewById(R.id.moveResultsButton);
            resultsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackResults = 1;
                    canConvert = false;
                    convertingResultsDisplay();
                    final Button moveUpButton = (Button) findViewById(R.id.moveResultsButton);
                    moveUpButton.setTextColor(getApplication().getResources().getColor(R.color.colorBlack));
                    EditText clearResults = (EditText) findViewById(R.id.resultsEditText);
                    clearResults.setText("Recalculate!!");
                    // Area and length-by-length results are not lengths, and a negative difference
                    // is held back, so only the remaining results are moved up into the first
                    // length.
                    if (historyNumber > 0 && !areaMath&& !divideLengthByLength&&!subtractionHold) {
                        moveUpResults();
                    } else if (subtractionHold) {
                        Toast.makeText(MainActivity.this, "Cannot use negative results!!", Toast.LENGTH_SHORT).show();
                        final Button moveUpButton2 = (Button) findViewById(R.id.moveResultsButton);
                        moveUpButton2.setTextColor(getApplication().getResources().getColor(R.color.colorBlack));
                        subtractionHold = false;
                    }
                }
            });
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        Button hisButton = (Button) findViewById(R.id.historyButton);
        hisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A counter above 1 means historyTranser has stored at least one entry.
                if (historyNumber > 1) {
                    displayHistory();
                } else {
                    Toast.makeText(MainActivity.this, "There is no history to display yet!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Copies the newest history entry's result (feet, inches and fraction) into the first length
     * and its selector. Slot 0 is never written, so before any calculation the entry is null, and
     * the NullPointerException shows the no-results toast.
     */
    public void moveUpResults() {
        try {
            int newest = historyNumber - 1;
            EditText feet = (EditText) findViewById(R.id.areaOneFeetEditText);
            feet.setText(historyArray[newest].getResultsFeet().toString());
            EditText inchesEdit = (EditText) findViewById(R.id.areaOneInchesEditText);
            inchesEdit.setText(historyArray[newest].getResultsInches().toString());
            Button fraction1 = (Button) findViewById(R.id.areaOneFractionSelector);
            fraction1.setText(historyArray[newest].getResultsDisplayFraction());
            buttonText = (historyArray[newest].getResultsDisplayFraction());
            // The stored value becomes the fraction used by the next calculation, so the carried
            // label and value stay paired.
            firstFractionValue = (historyArray[newest].getActualFractionValue());
            if (firstFractionValue == null) {
                fraction1.setText("0");
            } else if (firstFractionValue == 0.0) {
                fraction1.setText("0");
            }
        } catch (NullPointerException npe) {
            Toast.makeText(context, "There are no results to use yet!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After an operator switch, carries the last result into the first length, or resets every
     * field when there is none (totalAreaRaw is 0 at startup and after Clear). For area and length
     * by length, totalFeet, remainderInches and resultDisplayFraction hold the first length, so
     * that length is what gets carried over.
     */
    public void consistentTops() {
        if (totalAreaRaw == 0) {
            clearTheFourEditTexts();
            EditText feet1 = (EditText) findViewById(R.id.areaOneFeetEditText);
            feet1.setText("feet");
            EditText feet2 = (EditText) findViewById(R.id.areaTwoFeetEditText);
            feet2.setText("feet");
            EditText inches1 = (EditText) findViewById(R.id.areaOneInchesEditText);
            inches1.setText("inches");
            EditText inches2 = (EditText) findViewById(R.id.areaTwoInchesEditText);
            inches2.setText("inches");
        } else {
            EditText feet = (EditText) findViewById(R.id.areaOneFeetEditText);
            feet.setText("" + totalFeet);
            EditText inchesEdit = (EditText) findViewById(R.id.areaOneInchesEditText);
            inchesEdit.setText("" + remainderInches);
            Button fraction1 = (Button) findViewById(R.id.areaOneFractionSelector);
            // The result's fraction comes along, its label and the value the label names.
            buttonText = resultDisplayFraction.isEmpty() ? "0" : resultDisplayFraction;
            // Example: "3/16" splits into 3 and 16 and gives 0.1875; "0" has a single part and
            // gives 0.0.
            String[] fractionParts = buttonText.split("/");
            firstFractionValue = fractionParts.length == 2
                    ? Double.parseDouble(fractionParts[0]) / Double.parseDouble(fractionParts[1]) : 0.0;
            fraction1.setText(buttonText);
        }
    }

    /**
     * Resets the form to its placeholder state. Both lengths show "feet" and "inches", both
     * selectors show "0" with zero fraction values, the result split is zeroed, and the results
     * field shows the operator's name. On the number layouts the multiplier goes back to "1".
     * totalFeet and remainderInches are zeroed here, but totalAreaRaw is not.
     */
    public void clearTheFourEditTexts() {
        canConvert = false;
        convertingResultsDisplay();
        EditText feet1 = (EditText) findViewById(R.id.areaOneFeetEditText);
        feet1.setText("feet");
        EditText feet2 = (EditText) findViewById(R.id.areaTwoFeetEditText);
        feet2.setText("feet");
        EditText inches1 = (EditText) findViewById(R.id.areaOneInchesEditText);
        inches1.setText("inches");
        EditText inches2 = (EditText) findViewById(R.id.areaTwoInchesEditText);
        inches2.setText("inches");
        Button fraction1 = (Button) findViewById(R.id.areaOneFractionSelector);
        fraction1.setText("0");
        getFractionValuesOnCalculate(1, 0);
        buttonText = "0";
        firstFractionValue = 0.0;
        Button fraction2 = (Button) findViewById(R.id.areaTwoFractionSelector);
        fraction2.setText("0");
        getFractionValuesOnCalculate(2, 0);
        buttonText = "0";
        buttonTextTwo = "0";
        secondFractionValue = 0.0;
        totalFeet = 0;
        remainderInches = 0;
        clearResults();
        if (notSubAddArea) {
            EditText multi = (EditText) findViewById(R.id.multiplyNumberEditText);
            multi.setText("1");
            deciUsed = false;
        } else if (divisionByNumberBool) {
            EditText multi = (EditText) findViewById(R.id.multiplyNumberEditText);
            multi.setText("1");
            deciUsed = false;
        }
    }

    /**
     * Routes a valueArray index to the first (s = 1) or second (s = 2) fraction value; other s
     * values do nothing.
     */
    private void getFractionValuesOnCalculate(int s, int val) {
        switch (s) {
            case 1:
                setValueOfCalcFractonOne(val);
                break;
            case 2:
                setValueOfCalcFractonTwo(val);
                break;
        }
    }

    /**
     * Saves both selector labels from the views now on screen, before a layout change replaces
     * them.
     */
    public void setFirstFractionValueWhenSwitching() {
        Button firstFraction = (Button) findViewById(R.id.areaOneFractionSelector);
        buttonText = firstFraction.getText()
                .toString();
        Button secondFraction = (Button) findViewById(R.id.areaTwoFractionSelector);
        buttonTextTwo = secondFraction.getText()
                .toString();
    }

    /**
     * Writes the saved labels onto the selectors of the current layout.
     */
    public void setFirstFractionWhenSwitchingLayout() {
        Button firstFraction = (Button) findViewById(R.id.areaOneFractionSelector);
        firstFraction.setText(buttonText);
        Button secondFraction = (Button) findViewById(R.id.areaTwoFractionSelector);
        secondFraction.setText(buttonTextTwo);
    }

    /**
     * s must be an index from 0 to 31, the range of valueArray.
     */
    private void setValueOfCalcFractonOne(int s) {
        firstFractionValue = valueArray[s];
    }

    private void setValueOfCalcFractonTwo(int s) {
        secondFractionValue = valueArray[s];
    }

    /**
     * Opens the fraction dialog for the first length. Each of its 32 buttons copies its own text
     * into buttonText, shows it on the first selector, sets firstFractionValue from valueArray at
     * the button's index, and closes the dialog. The label and value agree only while the layout's
     * button order matches valueArray.
     */
    public void setFirstSelectorButtonListners() {
        Button firstFractionSelectorButton = (Button) findViewById(R.id.areaOneFractionSelector);
        firstFractionSelectorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so listeners never accumulate on old
                // buttons.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.fractionselector);
                dialog.setTitle("Pick your Fraction");
                Button zeroButton = (Button) dialog.findViewById(R.id.fractionButton0);
                zeroButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Index 0 clears the fraction, since valueArray[0] is 0.0.
                        buttonText = zeroButton.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 0);
                        dialog.dismiss();
                    }
                });
                Button changeFraction = (Button) dialog.findViewById(R.id.fractionButton1);
                changeFraction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 1);
                        dialog.dismiss();
                    }
                });
                Button changeFraction2 = (Button) dialog.findViewById(R.id.fractionButton2);
                changeFraction2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction2.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 2);
                        dialog.dismiss();
                    }
                });
                Button changeFraction3 = (Button) dialog.findViewById(R.id.fractionButton3);
                changeFraction3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction3.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 3);
                        dialog.dismiss();
                    }
                });
                // Indexes 4 to 7 carry the eighths that valueArray lists after the quarters.
                Button changeFraction4 = (Button) dialog.findViewById(R.id.fractionButton4);
                changeFraction4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction4.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 4);
                        dialog.dismiss();
                    }
                });
                Button changeFraction5 = (Button) dialog.findViewById(R.id.fractionButton5);
                changeFraction5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction5.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 5);
                        dialog.dismiss();
                    }
                });
                Button changeFraction6 = (Button) dialog.findViewById(R.id.fractionButton6);
                changeFraction6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction6.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 6);
                        dialog.dismiss();
                    }
                });
                Button changeFraction7 = (Button) dialog.findViewById(R.id.fractionButton7);
                changeFraction7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction7.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 7);
                        dialog.dismiss();
                    }
                });
                // From index 8 the values are sixteenths, and from index 16 thirty-seconds.
                Button changeFraction8 = (Button) dialog.findViewById(R.id.fractionButton8);
                changeFraction8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction8.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 8);
                        dialog.dismiss();
                    }
                });

                Button changeFraction9 = (Button) dialog.findViewById(R.id.fractionButton9);
                changeFraction9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction9.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 9);
                        dialog.dismiss();
                    }
                });
                Button changeFraction10 = (Button) dialog.findViewById(R.id.fractionButton10);
                changeFraction10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction10.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 10);
                        dialog.dismiss();
                    }
                });
                Button changeFraction11 = (Button) dialog.findViewById(R.id.fractionButton11);
                changeFraction11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction11.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 11);
                        dialog.dismiss();
                    }
                });
                Button changeFraction12 = (Button) dialog.findViewById(R.id.fractionButton12);
                changeFraction12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction12.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 12);
                        dialog.dismiss();
                    }
                });
                Button changeFraction13 = (Button) dialog.findViewById(R.id.fractionButton13);
                changeFraction13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction13.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 13);
                        dialog.dismiss();
                    }
                });
                Button changeFraction14 = (Button) dialog.findViewById(R.id.fractionButton14);
                changeFraction14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction14.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 14);
                        dialog.dismiss();
                    }
                });
                Button changeFraction15 = (Button) dialog.findViewById(R.id.fractionButton15);
                changeFraction15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction15.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 15);
                        dialog.dismiss();
                    }
                });
                // show() is called partway through. The remaining buttons already exist in the
                // dialog's content view, so listeners added after it still take effect.
                dialog.show();
                Button changeFraction16 = (Button) dialog.findViewById(R.id.fractionButton16);
                changeFraction16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction16.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 16);
                        dialog.dismiss();
                    }
                });
                Button changeFraction17 = (Button) dialog.findViewById(R.id.fractionButton17);
                changeFraction17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction17.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 17);
                        dialog.dismiss();
                    }
                });
                Button changeFraction18 = (Button) dialog.findViewById(R.id.fractionButton18);
                changeFraction18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction18.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 18);
                        dialog.dismiss();
                    }
                });
                Button changeFraction19 = (Button) dialog.findViewById(R.id.fractionButton19);
                changeFraction19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction19.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 19);
                        dialog.dismiss();
                    }
                });
                Button changeFraction20 = (Button) dialog.findViewById(R.id.fractionButton20);
                changeFraction20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction20.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 20);
                        dialog.dismiss();
                    }
                });
                Button changeFraction21 = (Button) dialog.findViewById(R.id.fractionButton21);
                changeFraction21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction21.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 21);
                        dialog.dismiss();
                    }
                });
                Button changeFraction22 = (Button) dialog.findViewById(R.id.fractionButton22);
                changeFraction22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction22.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 22);
                        dialog.dismiss();
                    }
                });
                Button changeFraction23 = (Button) dialog.findViewById(R.id.fractionButton23);
                changeFraction23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction23.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 23);
                        dialog.dismiss();
                    }
                });
                Button changeFraction24 = (Button) dialog.findViewById(R.id.fractionButton24);
                changeFraction24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction24.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 24);
                        dialog.dismiss();
                    }
                });
                Button changeFraction25 = (Button) dialog.findViewById(R.id.fractionButton25);
                changeFraction25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction25.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 25);
                        dialog.dismiss();
                    }
                });
                // Buttons bound after this second show() respond for the same reason.
                dialog.show();
                Button changeFraction26 = (Button) dialog.findViewById(R.id.fractionButton26);
                changeFraction26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction26.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 26);
                        dialog.dismiss();
                    }
                });
                Button changeFraction27 = (Button) dialog.findViewById(R.id.fractionButton27);
                changeFraction27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction27.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 27);
                        dialog.dismiss();
                    }
                });
                Button changeFraction28 = (Button) dialog.findViewById(R.id.fractionButton28);
                changeFraction28.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction28.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 28);
                        dialog.dismiss();
                    }
                });
                Button changeFraction29 = (Button) dialog.findViewById(R.id.fractionButton29);
                changeFraction29.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction29.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 29);
                        dialog.dismiss();
                    }
                });
                Button changeFraction30 = (Button) dialog.findViewById(R.id.fractionButton30);
                changeFraction30.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction30.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 30);
                        dialog.dismiss();
                    }
                });
                // Index 31 is the largest fraction valueArray holds, 31/32.
                Button changeFraction31 = (Button) dialog.findViewById(R.id.fractionButton31);
                changeFraction31.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonText = changeFraction31.getText()
                                .toString();
                        setFirstSelectorButton();
                        getFractionValuesOnCalculate(1, 31);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The same dialog for the second length: each choice sets buttonTextTwo, the second selector's
     * label and secondFractionValue, using the same index-to-valueArray rule as the first
     * selector.
     */
    private void setSecondSeletorButtonListners() {
        Button secondFractionSelectorButton = (Button) findViewById(R.id.areaTwoFractionSelector);
        secondFractionSelectorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap inflates the shared fractionselector layout again, so the two selectors
                // never share button views.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.fractionselector);
                dialog.setTitle("Pick your Fraction");
                final Button zeroButton = (Button) dialog.findViewById(R.id.fractionButton0);
                zeroButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = zeroButton.getText()
                                .toString();
                        setSecondSeletorButton();
                        // Apart from the reset in clearTheFourEditTexts, calls like this are the
                        // only place secondFractionValue changes.
                        getFractionValuesOnCalculate(2, 0);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction = (Button) dialog.findViewById(R.id.fractionButton1);
                changeFraction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 1);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction2 = (Button) dialog.findViewById(R.id.fractionButton2);
                changeFraction2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction2.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 2);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction3 = (Button) dialog.findViewById(R.id.fractionButton3);
                changeFraction3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction3.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 3);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction4 = (Button) dialog.findViewById(R.id.fractionButton4);
                changeFraction4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction4.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 4);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction5 = (Button) dialog.findViewById(R.id.fractionButton5);
                changeFraction5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction5.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 5);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction6 = (Button) dialog.findViewById(R.id.fractionButton6);
                changeFraction6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction6.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 6);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction7 = (Button) dialog.findViewById(R.id.fractionButton7);
                changeFraction7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction7.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 7);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction8 = (Button) dialog.findViewById(R.id.fractionButton8);
                changeFraction8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction8.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 8);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction9 = (Button) dialog.findViewById(R.id.fractionButton9);
                changeFraction9.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction9.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 9);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction10 = (Button) dialog.findViewById(R.id.fractionButton10);
                changeFraction10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction10.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 10);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction11 = (Button) dialog.findViewById(R.id.fractionButton11);
                changeFraction11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction11.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 11);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction12 = (Button) dialog.findViewById(R.id.fractionButton12);
                changeFraction12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction12.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 12);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction13 = (Button) dialog.findViewById(R.id.fractionButton13);
                changeFraction13.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction13.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 13);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction14 = (Button) dialog.findViewById(R.id.fractionButton14);
                changeFraction14.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction14.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 14);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction15 = (Button) dialog.findViewById(R.id.fractionButton15);
                changeFraction15.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction15.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 15);
                        dialog.dismiss();
                    }
                });
                // As in the first dialog, buttons bound after show() still respond.
                dialog.show();
                final Button changeFraction16 = (Button) dialog.findViewById(R.id.fractionButton16);
                changeFraction16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction16.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 16);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction17 = (Button) dialog.findViewById(R.id.fractionButton17);
                changeFraction17.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction17.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 17);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction18 = (Button) dialog.findViewById(R.id.fractionButton18);
                changeFraction18.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction18.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 18);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction19 = (Button) dialog.findViewById(R.id.fractionButton19);
                changeFraction19.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction19.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 19);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction20 = (Button) dialog.findViewById(R.id.fractionButton20);
                changeFraction20.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction20.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 20);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction21 = (Button) dialog.findViewById(R.id.fractionButton21);
                changeFraction21.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction21.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 21);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction22 = (Button) dialog.findViewById(R.id.fractionButton22);
                changeFraction22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction22.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 22);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction23 = (Button) dialog.findViewById(R.id.fractionButton23);
                changeFraction23.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction23.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 23);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction24 = (Button) dialog.findViewById(R.id.fractionButton24);
                changeFraction24.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction24.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 24);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction25 = (Button) dialog.findViewById(R.id.fractionButton25);
                changeFraction25.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction25.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 25);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                final Button changeFraction26 = (Button) dialog.findViewById(R.id.fractionButton26);
                changeFraction26.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction26.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 26);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction27 = (Button) dialog.findViewById(R.id.fractionButton27);
                changeFraction27.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction27.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 27);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction28 = (Button) dialog.findViewById(R.id.fractionButton28);
                changeFraction28.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction28.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 28);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction29 = (Button) dialog.findViewById(R.id.fractionButton29);
                changeFraction29.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction29.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 29);
                        dialog.dismiss();
                    }
                });
                final Button changeFraction30 = (Button) dialog.findViewById(R.id.fractionButton30);
                changeFraction30.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction30.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 30);
                        dialog.dismiss();
                    }
                });
                // Index 31 again maps to 31/32, the largest step below a whole inch.
                final Button changeFraction31 = (Button) dialog.findViewById(R.id.fractionButton31);
                changeFraction31.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        buttonTextTwo = changeFraction31.getText()
                                .toString();
                        setSecondSeletorButton();
                        getFractionValuesOnCalculate(2, 31);
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    private void setFirstSelectorButton() {
        Button setFirstButton = (Button) findViewById(R.id.areaOneFractionSelector);
        setFirstButton.setText(buttonText);
    }

    private void setSecondSeletorButton() {
        Button setSecondButon = (Button) findViewById(R.id.areaTwoFractionSelector);
        setSecondButon.setText(buttonTextTwo);
    }

    /**
     * Turns a rounded fraction of an inch into its reduced label, e.g. 0.4375 becomes "7/16" and 0
     * becomes an empty string. Matching is by exact equality, so the input must be a multiple of
     * 1/32, as produced by findRemainderDecimalToRound or taken from valueArray. A rounded 1.0 is
     * carried into the whole inches and feet; any other value leaves resultDisplayFraction as it
     * was after the previous calculation.
     */
    private void determineFractionToDisplay2(double fractionValue) {
        double fPart = fractionValue;
        try {
            // Each reduced fraction is matched once, so a value produced at a coarser step, such
            // as 0.25 at eighths, gets its reduced label "1/4" and never a form like "8/32".
            if (fPart == .75) {
                resultDisplayFraction = "3/4";
            } else if (fPart == 0) {
                resultDisplayFraction = "";
            } else if (fPart == .25) {
                resultDisplayFraction = "1/4";
            } else if (fPart == .5) {
                resultDisplayFraction = "1/2";
            } else if (fPart == .75) {
                resultDisplayFraction = "3/4";
            } else if (fPart == .125) {
                resultDisplayFraction = "1/8";
            } else if (fPart == .375) {
                resultDisplayFraction = "3/8";
            } else if (fPart == .625) {
                resultDisplayFraction = "5/8";
            } else if (fPart == .875) {
                resultDisplayFraction = "7/8";
            } else if (fPart == .0625) {
                resultDisplayFraction = "1/16";
            } else if (fPart == .1875) {
                resultDisplayFraction = "3/16";
            } else if (fPart == .3125) {
                resultDisplayFraction = "5/16";
            } else if (fPart == .4375) {
                resultDisplayFraction = "7/16";
            } else if (fPart == .5625) {
                resultDisplayFraction = "9/16";
            } else if (fPart == .6875) {
                resultDisplayFraction = "11/16";
            } else if (fPart == .8125) {
                resultDisplayFraction = "13/16";
            } else if (fPart == .9375) {
                resultDisplayFraction = "15/16";
            } else if (fPart == .03125) {
                resultDisplayFraction = "1/32";
            } else if (fPart == .09375) {
                resultDisplayFraction = "3/32";
            } else if (fPart == .15625) {
                resultDisplayFraction = "5/32";
            } else if (fPart == .21875) {
                resultDisplayFraction = "7/32";
            } else if (fPart == .28125) {
                resultDisplayFraction = "9/32";
            } else if (fPart == .34375) {
                resultDisplayFraction = "11/32";
            } else if (fPart == .40625) {
                resultDisplayFraction = "13/32";
            } else if (fPart == .46875) {
                resultDisplayFraction = "15/32";
            } else if (fPart == .53125) {
                resultDisplayFraction = "17/32";
            } else if (fPart == .59375) {
                resultDisplayFraction = "19/32";
            } else if (fPart == .65625) {
                resultDisplayFraction = "21/32";
            } else if (fPart == .71875) {
                resultDisplayFraction = "23/32";
            } else if (fPart == .78125) {
                resultDisplayFraction = "25/32";
            } else if (fPart == .84375) {
                resultDisplayFraction = "27/32";
            } else if (fPart == .90625) {
                resultDisplayFraction = "29/32";
            } else if (fPart == .96875) {
                resultDisplayFraction = "31/32";
            } else if (fPart == 1) {
                // Rounded up to a whole inch: carried into the inches, so the unrounded fraction
                // is now counted from the next inch.
                resultDisplayFraction = "";
                rawFractionValue = rawFractionValue - 1;
                fullNumberOfResults++;
                // Example: 8 ft 11 in with a fraction that rounds up to 1 becomes 108 whole
                // inches, which is 9 ft 0 in.
                totalFeet = fullNumberOfResults / 12;
                remainderInches = fullNumberOfResults - (totalFeet * 12);
            }
        } catch (NullPointerException npe) {

        }
    }
    /**
     * Labels the unrounded fractional part of totalAreaRaw, without rounding, so
     * fullNumberOfResults must already be set from totalAreaRaw. Example: 97.75 - 97 = 0.75 gives
     * "3/4". A part that is not exactly a multiple of 1/32, such as 0.3, matches nothing and
     * leaves the previous label in place.
     */
    private void determineFractionToDisplay() {
        try {
            double fPart = (totalAreaRaw - fullNumberOfResults);
            if (fPart == .75) {
                resultDisplayFraction = "3/4";
            } else if (fPart == 0) {
                resultDisplayFraction = "";
            } else if (fPart == .25) {
                resultDisplayFraction = "1/4";
            } else if (fPart == .5) {
                resultDisplayFraction = "1/2";
            } else if (fPart == .75) {
                resultDisplayFraction = "3/4";
            } else if (fPart == .125) {
                resultDisplayFraction = "1/8";
            } else if (fPart == .375) {
                resultDisplayFraction = "3/8";
            } else if (fPart == .625) {
                resultDisplayFraction = "5/8";
            } else if (fPart == .875) {
                resultDisplayFraction = "7/8";
            } else if (fPart == .0625) {
                resultDisplayFraction = "1/16";
            } else if (fPart == .1875) {
                resultDisplayFraction = "3/16";
            } else if (fPart == .3125) {
                resultDisplayFraction = "5/16";
            } else if (fPart == .4375) {
                resultDisplayFraction = "7/16";
            } else if (fPart == .5625) {
                resultDisplayFraction = "9/16";
            } else if (fPart == .6875) {
                resultDisplayFraction = "11/16";
            } else if (fPart == .8125) {
                resultDisplayFraction = "13/16";
            } else if (fPart == .9375) {
                resultDisplayFraction = "15/16";
            } else if (fPart == .03125) {
                resultDisplayFraction = "1/32";
            } else if (fPart == .09375) {
                resultDisplayFraction = "3/32";
            } else if (fPart == .15625) {
                resultDisplayFraction = "5/32";
            } else if (fPart == .21875) {
                resultDisplayFraction = "7/32";
            } else if (fPart == .28125) {
                resultDisplayFraction = "9/32";
            } else if (fPart == .34375) {
                resultDisplayFraction = "11/32";
            } else if (fPart == .40625) {
                resultDisplayFraction = "13/32";
            } else if (fPart == .46875) {
                resultDisplayFraction = "15/32";
            } else if (fPart == .53125) {
                resultDisplayFraction = "17/32";
            } else if (fPart == .59375) {
                resultDisplayFraction = "19/32";
            } else if (fPart == .65625) {
                resultDisplayFraction = "21/32";
            } else if (fPart == .71875) {
                resultDisplayFraction = "23/32";
            } else if (fPart == .78125) {
                resultDisplayFraction = "25/32";
            } else if (fPart == .84375) {
                resultDisplayFraction = "27/32";
            } else if (fPart == .90625) {
                resultDisplayFraction = "29/32";
            } else if (fPart == .96875) {
                resultDisplayFraction = "31/32";
            }
        } catch (NullPointerException npe) {

        }
    }

    /**
     * Opens the given address with whichever app handles ACTION_VIEW for it.
     */
    private void goToUrl(String url) {
        Uri uriUrl = Uri.parse(url);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

    /**
     * Shows the usage help dialog, whose button closes it with a toast.
     */
    private void goToUserHelp() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.user_help_layout);
        dialog.setTitle("Usage Info");
        // set the custom dialog components - text, image and button
        Button dismissButton = (Button) dialog.findViewById(R.id.dimissUserDialogButton);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MainActivity.this, "Dismissed", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Lets the user pick the rounding step. The choice is kept only in userPrecisionInt and
     * applies from the next calculation. findRemainderDecimalToRound gives its own steps only to 1
     * and 2; every other value, 4 and 5 included, rounds with the 1/32 step.
     */
    private void setPrecisionForApp() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.precision_selection);
        dialog.setTitle("Set the precision");
        // set the custom dialog components - text, image and button
        Button eighthButton = (Button) dialog.findViewById(R.id.oneEigthButton);
        eighthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userPrecisionInt = 1;
                Toast.makeText(MainActivity.this, "Precision set to 1/8!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        Button sixteenthButton = (Button) dialog.findViewById(R.id.oneSixteenthButton);
        sixteenthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userPrecisionInt = 2;
                Toast.makeText(MainActivity.this, "Precision set to 1/16!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        Button thirtySecondButton = (Button) dialog.findViewById(R.id.oneThirtySecondsButton);
        thirtySecondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userPrecisionInt = 3;
                Toast.makeText(MainActivity.this, "Precision set to 1/32!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        Button sixtyFourthButton = (Button) dialog.findViewById(R.id.oneSixyFourthsButton);
        sixtyFourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userPrecisionInt = 4;
                Toast.makeText(MainActivity.this, "Precision set to 1/64!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        Button oneTwentyEighthButton = (Button) dialog.findViewById(R.id.oneOneTwentyEigthsButton);
        oneTwentyEighthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userPrecisionInt = 5;
                Toast.makeText(MainActivity.this, "Precision set to 1/128!", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the share chooser with a plain-text message about the app.
     */
    public void emailingMe() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this feet and inches calculator! Easy to use! " +
                "\nYou can add and subtract your measurements in feet, inches, and fraction. " +
                "\nCalculate the area, or divide your length into sections. " +
                "\nYou can download the android version of the APP here: \nhttps://play" +
                ".google.com/store/apps/details?id=lorvibex.materialdesginfn");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share Feet and Inches Tape Calculator"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_welcome_screen, menu);
        return true;
    }

    /**
     * Handles the menu items: each handled item returns true, and any other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.gotoRateApp) {
            Toast.makeText(this, "Rate App was pressed.", Toast.LENGTH_SHORT).show();
            goToUrl("https://play.google.com/store/apps/details?id=lorvibex.materialdesginfn");
            return true;
        } else if (id == R.id.gotoShareApp) {
            emailingMe();
            Toast.makeText(this, "Share App was pressed.", Toast.LENGTH_SHORT).show();
            return true;
        } else if (id == R.id.goToPrecision) {
            setPrecisionForApp();
            Toast.makeText(this, "Precision Was Selected.", Toast.LENGTH_SHORT).show();
            return true;
        }else if (id == R.id.goToUserHelp) {
            goToUserHelp();
            return true;
        }else if (id == R.id.gotoFlooringApp) {
            Toast.makeText(this, "Flooring Calculator!", Toast.LENGTH_SHORT).show();
            goToUrl("https://play.google.com/store/apps/details?id=dma.flooringcalculator");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
