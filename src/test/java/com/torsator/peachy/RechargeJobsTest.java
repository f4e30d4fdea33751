/*
 * Drives the top-up screen as a user would. openRecharge goes from the User tab to Account
 * information and then to Top up, and it waits for the plan list to load. The tests then tap a
 * plan, a payment type, the terms checkbox and Top up, in that order. The first test checks that
 * each missing step is refused with its toast before any dialog shows, and that an unpaid answer
 * clears the checkbox and leaves the balance at 0. The second follows the terms link, then gets a
 * failed answer and then a completed one; it marks the app's order paid on the server and expects
 * a 300-crystal balance and the success dialog.
 */
package com.torsator.peachy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.torsator.peachy.activity.BrowserActivity;
import com.torsator.peachy.activity.RechargeActivity;
import com.torsator.peachy.fragment.UserFragment;
import com.torsator.peachy.utils.SharedPreferenceutils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {

    /**
     * The top-up screen as a new user opens it: User tab, Account information, Top up.
     */
    private static RechargeActivity openRecharge(String name) {
        UserFragment user = SettingsJobsTest.userTab(name);
        View tabs = user.getView().findViewById(R.id.magicIndicator1);
        SettingsJobsTest.text(tabs, user.getString(R.string.account_information)).performClick();
        View root = user.getView();
        // Waits until the account page shows the user's name, so that the Top up label is looked
        // up under a page that has loaded.
        Ui.until("the account", () -> SettingsJobsTest.text(root, name) != null);
        SettingsJobsTest.text(root, user.getString(R.string.top_up)).performClick();
        RechargeActivity recharge = Ui.next(RechargeActivity.class);
        // Plans come from the server, so the activity is returned only once the amount list's
        // adapter has items; the tests count and tap those rows at once.
        Ui.until("the plans", () -> Ui.count(recharge.findViewById(android.R.id.content), R.id.recv_recharge_amount) > 0);
        return recharge;
    }

    /**
     * Picks the first payment type, then toggles the terms checkbox; performClick toggles it, so
     * calling this with the box already ticked would untick it.
     */
    private static void pickCardAndAgree(RechargeActivity recharge) {
        ((RecyclerView) recharge.findViewById(R.id.recv_recharge_type)).getChildAt(0).performClick();
        recharge.findViewById(R.id.checkbox).performClick();
    }

    @Test
    public void topUpAsksForATypeThenTheTermsThenPaysAndAnUnpaidAnswerLeavesTheBalance() {
        RechargeActivity recharge = openRecharge("j15topup");
        View screen = recharge.findViewById(android.R.id.content);
        String balance = recharge.getString(R.string.crystal_balance) + ": 0";
        assertTrue(SettingsJobsTest.text(screen, balance).isShown());
        assertEquals(6, Ui.count(screen, R.id.recv_recharge_amount));
        View topUp = SettingsJobsTest.text(screen, recharge.getString(R.string.top_up));
        // The price is the first child of the Top up button's parent, so it follows the chosen
        // plan: 0.99 for the first plan, 4.99 for the second.
        TextView price = (TextView) ((ViewGroup) topUp.getParent()).getChildAt(0);
        assertEquals(recharge.getString(R.string.pound) + "0.99", price.getText().toString());
        ((RecyclerView) recharge.findViewById(R.id.recv_recharge_amount)).getChildAt(1).performClick();
        assertEquals(recharge.getString(R.string.pound) + "4.99", price.getText().toString());

        // With a plan chosen but no payment type, the tap only toasts; the first row of the type
        // list is picked next.
        topUp.performClick();
        assertEquals(recharge.getString(R.string.payment_options), ShadowToast.getTextOfLatestToast());
        ((RecyclerView) recharge.findViewById(R.id.recv_recharge_type)).getChildAt(0).performClick();
        topUp.performClick();
        assertEquals(recharge.getString(R.string.agree_to_users_terms), ShadowToast.getTextOfLatestToast());
        // Refused taps open no dialog, so the latest dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        CheckBox terms = recharge.findViewById(R.id.checkbox);
        terms.performClick();
        topUp.performClick();
        // Once plan, type and terms are all set, the tap shows a dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The answer is handled through the main looper, so the test waits until the checkbox is
        // cleared; after that the dialog is closed and the balance still reads 0.
        Ui.until("the unpaid answer", () -> !terms.isChecked());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(SettingsJobsTest.text(screen, balance).isShown());
    }

    @Test
    public void theTermsLinkOpensTheTopUpTermsAndThePaymentsAnswerDecidesWhatFollows() throws InterruptedException {
        RechargeActivity recharge = openRecharge("j15paid");
        View screen = recharge.findViewById(android.R.id.content);
        TextView explain = recharge.findViewById(R.id.tv_explain);
        assertEquals("I have read and agree to the terms and conditions", explain.getText().toString());
        Spanned text = (Spanned) explain.getText();
        // Calls the first clickable span directly, as a tap on the link would; the browser screen
        // must then show the top-up terms page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(explain);
        assertTrue(BrowserJobsTest.page(Ui.next(BrowserActivity.class)).contains("<h1>Top-up Terms</h1>"));

        View topUp = SettingsJobsTest.text(screen, recharge.getString(R.string.top_up));
        // The next payment answer is set to a failure before the tap; the screen must then toast
        // the top-up error.
        PaymentSheet.answerNextWith(new PaymentSheetResult.Failed(new IllegalStateException("declined")));
        pickCardAndAgree(recharge);
        topUp.performClick();
        Ui.until("the failed answer", () -> recharge.getString(R.string.top_up_error).equals(ShadowToast.getTextOfLatestToast()));

        // The token keys the server's order lookup; the failed attempt's order is kept so the next
        // attempt's order can be told apart from it.
        String token = new SharedPreferenceutils(Ui.app(), "account").getApiToken();
        String failedOrder = Ui.server().lastOrder(token);
        PaymentSheet.answerNextWith(new PaymentSheetResult.Completed());
        ((RecyclerView) recharge.findViewById(R.id.recv_recharge_amount)).getChildAt(1).performClick();
        pickCardAndAgree(recharge);
        topUp.performClick();
        // the order the screen created (300 crystals) is paid, as the payment platform reports it,
        // before its answer reaches the app
        long end = System.currentTimeMillis() + 10_000;
        // Polls until the server's last order for this token differs from the failed one, failing
        // after ten seconds.
        while (Objects.equals(Ui.server().lastOrder(token), failedOrder)) {
            assertTrue("the app's order", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        // Marks the new order paid; the screen must then show the balance as 0 plus 300.
        assertTrue(Ui.server().markOrderPaid(Ui.server().lastOrder(token)));
        Ui.until("the new balance", () -> SettingsJobsTest.text(screen, recharge.getString(R.string.crystal_balance) + ": 300") != null);
        Dialog done = ShadowDialog.getLatestDialog();
        // The success dialog's title is checked, and its confirm button must close it.
        assertEquals(recharge.getString(R.string.top_up_successful), ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        done.findViewById(R.id.tv_confirm).performClick();
        assertFalse(done.isShowing());
    }
}
