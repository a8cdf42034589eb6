/*
 * Drives MainActivity under Robolectric purely through clicks. Each test builds a fresh activity,
 * then uses tap, type and pick to focus fields, press keypad digits and choose fractions from a
 * dialog. It reads results back as text from views, toasts and dialogs. Because tap idles the main
 * looper after every click, posted work finishes before the next step or assertion. Several tests
 * rely on state the activity keeps between calculations: the last result, the chosen operator, the
 * precision setting and the history list.
 */
package lorvibex.materialdesginfn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 2 to 17: the calculator driven by its own buttons, as a user would. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Rebuilt before every test, so no field text, result or operator chosen in one test reaches
     * the next.
     */
    private MainActivity app;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume, so its views exist and their
        // click listeners are set before any test taps.
        app = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(int id) {
        app.findViewById(id).performClick();
        // Running the queued main-looper tasks after each click lets whatever the click posts
        // (toasts, dialogs, field updates) happen before the caller reads a view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a field, then its digits (and decimal point) on the keypad. */
    private void type(int field, String keys) {
        // The field tap comes first because the keypad writes into whichever field was tapped
        // last, and keypadTypesIntoTheTappedField shows that this tap also empties any earlier
        // text.
        tap(field);
        for (char key : keys.toCharArray()) {
            // Digit buttons are found by the name number<digit>Button, so keys may hold only the
            // digits 0 to 9 and the decimal point; any other character names no button.
            tap(key == '.' ? R.id.decimalButton
                    : app.getResources().getIdentifier("number" + key + "Button", "id", app.getPackageName()));
        }
    }

    /**
     * Enters one length as two typed fields, feet first and then inches; the fraction part is set
     * separately through pick.
     */
    private void length(int feet, int inches, String feetKeys, String inchesKeys) {
        type(feet, feetKeys);
        type(inches, inchesKeys);
    }

    /**
     * Fills the first length's feet and inches fields.
     */
    private void first(String feet, String inches) {
        length(R.id.areaOneFeetEditText, R.id.areaOneInchesEditText, feet, inches);
    }

    /**
     * Fills the second length's feet and inches fields.
     */
    private void second(String feet, String inches) {
        length(R.id.areaTwoFeetEditText, R.id.areaTwoInchesEditText, feet, inches);
    }

    /** Opens the fraction dialog of a selector and taps the button at the given index. */
    private void pick(int selector, int index) {
        // The selector tap opens the fraction dialog, and the latest dialog is taken to be that
        // one, so no other dialog may open in between.
        tap(selector);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Buttons are named fractionButton<index>. In these tests index 0 leaves 0, 1 shows 1/4, 2
        // shows 1/2, 17 shows 3/32 and 31 shows 31/32. The click goes straight to the dialog's
        // view and the looper is not idled afterwards.
        dialog.findViewById(app.getResources().getIdentifier("fractionButton" + index, "id", app.getPackageName()))
                .performClick();
    }

    /** 5 ft 7 in 1/4 and 2 ft 6 in 1/2, which add up to 8 ft 1 in 3/4. */
    private void enterTheSumExample() {
        // Traced: 5 ft 7 1/4 in plus 2 ft 6 1/2 in is 7 ft 13 3/4 in, and the 13 inches carry as 1
        // ft 1 in, which gives 8 ft 1 3/4 in.
        first("5", "7");
        pick(R.id.areaOneFractionSelector, 1);
        second("2", "6");
        pick(R.id.areaTwoFractionSelector, 2);
    }

    private String text(int id) {
        // Works for any view built on TextView, which covers the EditText fields as well as the
        // selectors and buttons whose labels the tests check.
        return ((TextView) app.findViewById(id)).getText().toString();
    }

    private String calculate() {
        // The result is read only after the calculate tap has been idled, so it reflects this
        // calculation.
        tap(R.id.feetInchesCalculateButton);
        return text(R.id.resultsEditText);
    }

    private Dialog tapOnResult() {
        // Resetting first means a null latest dialog shows that tapping the result opened nothing,
        // which the area case in tappingALengthResultShowsItsConversions relies on.
        ShadowDialog.reset();
        tap(R.id.resultsEditText);
        return ShadowDialog.getLatestDialog();
    }

    private String field(Dialog dialog, int id) {
        // Looks the field up in the dialog rather than in the activity, because the conversion
        // fields belong to the dialog's own layout.
        return ((EditText) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void keypadTypesIntoTheTappedField() {
        type(R.id.areaOneFeetEditText, "12");
        type(R.id.areaTwoInchesEditText, "5");
        // No field is tapped before this digit, so it goes to the last tapped field and turns 5
        // into 59.
        tap(R.id.number9Button);
        assertEquals("12", text(R.id.areaOneFeetEditText));
        assertEquals("59", text(R.id.areaTwoInchesEditText));
        // Tapping a field again empties it, even when it is already filled.
        tap(R.id.areaOneFeetEditText);
        assertEquals("", text(R.id.areaOneFeetEditText));
    }

    @Test
    public void addsTwoLengths() {
        enterTheSumExample();
        // Addition is the operator the activity starts with.
        assertEquals("+", text(R.id.additionButton));
        assertEquals("8 ft  1 in 3/4", calculate());
    }

    @Test
    public void subtractsAndRefusesToMoveUpANegativeResultOnce() {
        tap(R.id.subtractionButton);
        first("2", "0");
        second("3", "0");
        // 2 ft minus 3 ft shows as minus 1 ft, with a leading minus sign and a trailing space.
        assertEquals("- 1 ft ", calculate());
        // The first move of a negative result only shows a toast and leaves the first length at 2.
        // A second tap moves the value in without its sign, as 1.
        tap(R.id.moveResultsButton);
        assertEquals("Cannot use negative results!!", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(R.id.areaOneFeetEditText));
        tap(R.id.moveResultsButton);
        assertEquals("1", text(R.id.areaOneFeetEditText));
    }

    @Test
    public void multipliesALengthByANumber() {
        tap(R.id.multiplicationButton);
        // Switching to multiplication puts 1 in the number field as the default factor.
        assertEquals("1", text(R.id.multiplyNumberEditText));
        first("1", "3");
        pick(R.id.areaOneFractionSelector, 2);
        type(R.id.multiplyNumberEditText, "3");
        // 1 ft 3 1/2 in is 15.5 in; times 3 that is 46.5 in, or 3 ft 10 1/2 in.
        assertEquals("3 ft  10 in 1/2", calculate());
        // The tap empties the number field. Calculating with it empty uses a factor of 1 and puts
        // 1 back in the field.
        tap(R.id.multiplyNumberEditText);
        assertEquals("1 ft  3 in 1/2", calculate());
        assertEquals("1", text(R.id.multiplyNumberEditText));
        type(R.id.multiplyNumberEditText, "1.5");
        // A second decimal point is refused with a toast, and the field keeps 1.5 as typed.
        tap(R.id.decimalButton);
        assertEquals("Only one decimal point allowed!", ShadowToast.getTextOfLatestToast());
        assertEquals("1.5", text(R.id.multiplyNumberEditText));
        // 15.5 in times 1.5 is 23.25 in, which is 1 ft 11 1/4 in.
        assertEquals("1 ft  11 in 1/4", calculate());
    }

    @Test
    public void dividesALengthByANumber() {
        tap(R.id.divisionByNumberBotton);
        first("10", "0");
        type(R.id.multiplyNumberEditText, "7");
        // 120 in divided by 7 is about 17.1429 in, that is 1 ft 5 in plus 0.142857 in. Times 32
        // that remainder is about 4.57, which rounds to 5/32.
        assertEquals("1 ft  5 in 5/32", calculate());
    }

    @Test
    public void aLoneDecimalPointOnANumberScreenClearsTheForm() {
        // Runs the same check on both screens that have a number field. There, a lone decimal
        // point counts as blank, and calculating resets the form to its placeholders and the
        // factor to 1.
        for (int screen : new int[] {R.id.multiplicationButton, R.id.divisionByNumberBotton}) {
            tap(screen);
            type(R.id.areaOneFeetEditText, "3");
            type(R.id.multiplyNumberEditText, ".");
            // Clearing the toasts first makes showedToast match only a toast from this
            // calculation.
            ShadowToast.reset();
            calculate();
            assertTrue(ShadowToast.showedToast("Left field blank. Please Enter a number."));
            assertEquals("feet", text(R.id.areaOneFeetEditText));
            assertEquals("1", text(R.id.multiplyNumberEditText));
        }
    }

    @Test
    public void dividesALengthByALength() {
        tap(R.id.divideByLengthButton);
        first("6", "0");
        second("1", "6");
        // 6 ft is 72 in and 1 ft 6 in is 18 in, so the ratio is 4.0, a plain number with no unit.
        assertEquals("4.0", calculate());
    }

    @Test
    public void takesTheAreaOfTwoLengths() {
        tap(R.id.areaButton);
        first("10", "0");
        second("12", "0");
        // 10 ft times 12 ft is 120 square feet, shown as a decimal followed by sq ft.
        assertEquals("120.0 sq ft", calculate());
    }

    @Test
    public void clearPutsThePlaceholdersBack() {
        enterTheSumExample();
        calculate();
        // Clear restores the feet and inches placeholders, fraction 0 on both selectors and the
        // operator name in the result field. Calculating right afterwards treats the placeholders
        // as zero and gives 0 in.
        tap(R.id.feetInchesClearButton);
        assertEquals("feet", text(R.id.areaOneFeetEditText));
        assertEquals("inches", text(R.id.areaOneInchesEditText));
        assertEquals("feet", text(R.id.areaTwoFeetEditText));
        assertEquals("inches", text(R.id.areaTwoInchesEditText));
        assertEquals("0", text(R.id.areaOneFractionSelector));
        assertEquals("0", text(R.id.areaTwoFractionSelector));
        assertEquals("Addition", text(R.id.resultsEditText));
        assertEquals("0 in ", calculate());
    }

    @Test
    public void movesTheLastResultUpIntoTheFirstLength() {
        enterTheSumExample();
        calculate();
        // Moving the result splits 8 ft 1 3/4 in back into the first length's feet, inches and
        // fraction fields.
        tap(R.id.moveResultsButton);
        assertEquals("8", text(R.id.areaOneFeetEditText));
        assertEquals("1", text(R.id.areaOneInchesEditText));
        assertEquals("3/4", text(R.id.areaOneFractionSelector));
        second("0", "0");
        pick(R.id.areaTwoFractionSelector, 1);
        // The added 1/4 makes 3/4 plus 1/4 equal 1 in, which carries into the inches: 8 ft 2 in.
        assertEquals("8 ft  2 in ", calculate());
    }

    @Test
    public void switchingOperatorsSetsTheTitleAndCarriesTheResult() {
        enterTheSumExample();
        calculate();
        // Changing the operator after a result sets the title and sign and moves that result into
        // the first length. The second length keeps 2 ft 6 1/2 in, so subtraction gives back 5 ft
        // 7 1/4 in.
        tap(R.id.subtractionButton);
        assertEquals("Subtraction", app.getTitle().toString());
        assertEquals("-", text(R.id.mathSelectorEditText));
        assertEquals("8", text(R.id.areaOneFeetEditText));
        assertEquals("1", text(R.id.areaOneInchesEditText));
        assertEquals("3/4", text(R.id.areaOneFractionSelector));
        assertEquals("5 ft  7 in 1/4", calculate());
        // The subtraction result is carried into the first length again on this switch.
        tap(R.id.multiplicationButton);
        assertEquals("Multiplication", app.getTitle().toString());
        assertEquals("x", text(R.id.mathSelectorEditText));
        assertEquals("5", text(R.id.areaOneFeetEditText));
        assertEquals("1/4", text(R.id.areaOneFractionSelector));
        tap(R.id.divideByLengthButton);
        assertEquals("Divide Length by Length", app.getTitle().toString());
        assertEquals("\u00f7", text(R.id.mathSelectorEditText));
        tap(R.id.areaButton);
        assertEquals("Area", app.getTitle().toString());
        tap(R.id.divisionByNumberBotton);
        assertEquals("Divide Length by Number", app.getTitle().toString());
        tap(R.id.additionButton);
        assertEquals("Addition", app.getTitle().toString());
        assertEquals("+", text(R.id.mathSelectorEditText));
    }

    @Test
    public void leavingANumberScreenForAreaKeepsTheFractionsThatAreShown() {
        // Sets up a state where a result exists and the second fraction shows 1/2, then passes
        // through the multiplication screen with a calculation.
        first("1", "0");
        calculate();
        pick(R.id.areaTwoFractionSelector, 2);
        tap(R.id.multiplicationButton);
        calculate();
        tap(R.id.areaButton);
        assertEquals("1/2", text(R.id.areaTwoFractionSelector));
        second("1", "0");
        // 1 ft by 1 ft 1/2 in is 12.5/12, about 1.0417, shown as 1.042 sq ft.
        assertEquals("1.042 sq ft", calculate());
    }

    @Test
    public void eachFractionButtonSetsTheLabelAndValueItShows() {
        // Covers all 32 buttons on each selector. The label read from the first selector must
        // equal the calculated value, so a button whose label and value differ produces a wrong
        // result. Index 0 gives a zero length, shown as 0 in.
        for (int index = 0; index < 32; index++) {
            pick(R.id.areaOneFractionSelector, index);
            pick(R.id.areaTwoFractionSelector, 0);
            String label = text(R.id.areaOneFractionSelector);
            assertEquals(index == 0 ? "0 in " : label + " in", calculate());
            pick(R.id.areaOneFractionSelector, 0);
            pick(R.id.areaTwoFractionSelector, index);
            assertEquals(label, text(R.id.areaTwoFractionSelector));
            assertEquals(index == 0 ? "0 in " : label + " in", calculate());
        }
    }

    @Test
    public void historyListsCalculationsNewestFirst() {
        tap(R.id.historyButton);
        // With nothing calculated yet, the history button only shows a toast.
        assertEquals("There is no history to display yet!", ShadowToast.getTextOfLatestToast());
        first("5", "7");
        second("2", "6");
        calculate();
        tap(R.id.areaButton);
        first("10", "0");
        second("12", "0");
        calculate();
        tap(R.id.historyButton);
        Dialog history = ShadowDialog.getLatestDialog();
        LinearLayout entries = (LinearLayout) history.findViewById(R.id.historylinear);
        // Two calculations give two entries, newest first: the area at index 0 and the addition at
        // index 1. Entries format numbers differently from the result field, for example 120.000
        // sq ft.
        assertEquals(2, entries.getChildCount());
        assertTrue(((TextView) entries.getChildAt(0)).getText().toString().contains("120.000 sq ft"));
        assertTrue(((TextView) entries.getChildAt(1)).getText().toString().contains("Results:  8 ft 1\" &  in"));
        // The dismiss button closes the history dialog.
        history.findViewById(R.id.dimissHistoryButton).performClick();
        assertFalse(history.isShowing());
    }

    @Test
    public void tappingALengthResultShowsItsConversions() {
        enterTheSumExample();
        calculate();
        // A length result carries a left compound drawable, marking it as convertible; the area
        // result further down has none.
        assertTrue(((EditText) app.findViewById(R.id.resultsEditText)).getCompoundDrawables()[0] != null);
        Dialog converted = tapOnResult();
        assertEquals("8 ft  1 in 3/4", field(converted, R.id.resultsOrg));
        // Traced: 8 ft 1 3/4 in is 97.75 in. Divided by 12 that is 8.1458 ft, by 36 it is 2.7152
        // yd, times 0.0254 it is 2.4828 m, and divided by 63360 it is 0.0015427715 mi.
        assertEquals("97.75", field(converted, R.id.inchesDecimaleditText));
        assertEquals("97 3/4", field(converted, R.id.inchesFractionEditText));
        assertTrue(field(converted, R.id.feetDecimalEditText).startsWith("8.1458"));
        assertTrue(field(converted, R.id.yardsEditText).startsWith("2.7152"));
        assertTrue(field(converted, R.id.metersEditText).startsWith("2.4828"));
        assertEquals("0.0015427715", field(converted, R.id.mileEditText));

        // An area result cannot be converted: tapping it opens no dialog and shows a toast
        // instead.
        tap(R.id.areaButton);
        calculate();
        assertNull(((EditText) app.findViewById(R.id.resultsEditText)).getCompoundDrawables()[0]);
        assertNull(tapOnResult());
        assertEquals("Cannot convert these results!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds a popup menu only to get a Menu that the activity can fill through
     * onCreateOptionsMenu. It then selects the item as the options menu would, idles the looper
     * and returns the next started intent, or null if none was started.
     */
    private Intent menu(int item) {
        PopupMenu popup = new PopupMenu(app, app.findViewById(R.id.resultsEditText));
        app.onCreateOptionsMenu(popup.getMenu());
        assertTrue(app.onOptionsItemSelected(popup.getMenu().findItem(item)));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void precisionFromTheMenuRoundsTheNextResult() {
        pick(R.id.areaOneFractionSelector, 17);
        // Index 17 sets 3/32 in, which the default precision shows unchanged.
        assertEquals("3/32 in", calculate());
        menu(R.id.goToPrecision);
        ShadowDialog.getLatestDialog().findViewById(R.id.oneEigthButton).performClick();
        // At eighth precision, 3/32 (0.09375) rounds up to 1/8 (0.125) and a toast reports the
        // rounding.
        assertEquals("1/8 in", calculate());
        assertEquals("Rounded up to closest 8th!", ShadowToast.getTextOfLatestToast());
        menu(R.id.goToPrecision);
        // Choosing oneSixyFourthsButton shows 3/32 exactly again.
        ShadowDialog.getLatestDialog().findViewById(R.id.oneSixyFourthsButton).performClick();
        assertEquals("3/32 in", calculate());
        pick(R.id.areaOneFractionSelector, 31);
        assertEquals("31/32 in", calculate());
        menu(R.id.goToPrecision);
        ShadowDialog.getLatestDialog().findViewById(R.id.oneEigthButton).performClick();
        // 31/32 rounds up to 8/8 at eighth precision and carries into the inches as 1 in. The feet
        // conversion begins with 0.0807, which is 31/32 in divided by 12.
        assertEquals("1 in ", calculate());
        assertTrue(field(tapOnResult(), R.id.feetDecimalEditText).startsWith("0.0807"));
    }

    @Test
    public void usageInfoOpensAndCloses() {
        // Opens the usage help dialog through the menu and closes it with its dismiss button.
        menu(R.id.goToUserHelp);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.findViewById(R.id.dimissUserDialogButton).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void menuLinksStartTheirIntents() {
        // The rate and other-app items start intents whose data are store page addresses. The
        // share item wraps an ACTION_SEND intent in a chooser.
        assertEquals("https://play.google.com/store/apps/details?id=lorvibex.materialdesginfn",
                menu(R.id.gotoRateApp).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=dma.flooringcalculator",
                menu(R.id.gotoFlooringApp).getDataString());
        Intent share = menu(R.id.gotoShareApp);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
