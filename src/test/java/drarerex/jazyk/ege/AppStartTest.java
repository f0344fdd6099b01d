/*
 * Checks what an app start looks like under Robolectric. The application must already hold 26
 * topics keyed by their headings. A first unpaid launch of MainActivity shows the sale button, a
 * greeting dialog and then, after the greeting's positive button, the premium offer. A second
 * launch after TestSupport.reset shows the offer again, with "Активировать" as its positive
 * button.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void firstUnpaidLaunchWelcomesThenOffersPremiumOnEveryLaunch() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertEquals(26, app.data.size());
        // The map key is the heading with a newline before and after it, so the lookup must use
        // that exact string; the topic found there carries index 26.
        assertEquals(26, app.data.get("\n#26 Языковые средства выразительности\n").index);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button sale = home.findViewById(R.id.sale);
        assertEquals(View.VISIBLE, sale.getVisibility());
        assertEquals("Скидка 50%", sale.getText().toString());
        AlertDialog welcome = TestSupport.dialog();
        assertTrue(TestSupport.title(welcome).startsWith("Привет"));
        TestSupport.press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(TestSupport.message(TestSupport.dialog()).contains("Премиум доступ"));

        // After the reset, a second MainActivity is built from scratch, and its latest dialog must
        // be the premium offer rather than the greeting.
        TestSupport.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog offer = TestSupport.dialog();
        assertTrue(TestSupport.message(offer).contains("Премиум доступ"));
        assertEquals("Активировать", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
