/*
 * Runs the recharge screen: it loads the purchasable plans, lets the user pick a plan and a
 * payment type, creates an order and hands it to a Stripe PaymentSheet. getViewData starts the
 * plan request and builds both lists. The "payPlan" response fills the plan grid and preselects
 * its first entry. recharge() checks the choices and sends "orderCreate", and that response opens
 * the sheet. onPaymentSheetResult resets the form and, on success, reloads the user info. plan_id
 * is shared between the plan clicks, the plan response and the order request.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.BrowserActivity;
import com.torsator.peachy.adapter.RechargeAdapter;
import com.torsator.peachy.adapter.RechargeTypeAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.RechargeBean;
import com.torsator.peachy.bean.RechargeTypeBean;
import com.torsator.peachy.bean.StripeBean;
import com.torsator.peachy.bean.UserInfoBean;
import com.torsator.peachy.databinding.ActivityRechargeBinding;
import com.torsator.peachy.dialog.RechargeDialog;
import com.torsator.peachy.http.GsonParse;
import com.torsator.peachy.http.URLParse;
import com.torsator.peachy.model.RechargeModel;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.RecyclerViewDecoration;
import com.torsator.peachy.view.SpaceItemDecoration;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import java.util.ArrayList;
import java.util.List;

public class RechargeViewModel extends BaseViewModel<ActivityRechargeBinding, RechargeModel> {
    /**
     * Taken from the screen's extra model at start and replaced by each "userInfo" response; bound
     * to the layout as its data.
     */
    private UserInfoBean userInfoBean;
    private List<Integer> picList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private RechargeTypeAdapter rechargeTypeAdapter;
    private RechargeAdapter rechargeAdapter;
    /**
     * Payment types built locally in initRechargeType; an item's list position doubles as its
     * type, which recharge() checks.
     */
    private List<RechargeTypeBean> rechargeTypeBeans = new ArrayList<>();
    /**
     * Id of the selected plan, sent with the order; stays empty if the plan list comes back empty
     * and no plan is clicked.
     */
    private String plan_id = "";
    /**
     * Created once in getViewData; presentWithPaymentIntent is called on it for each order, and
     * its results go to onPaymentSheetResult.
     */
    private PaymentSheet paymentSheet;

    public RechargeViewModel(@NonNull Application application, @NonNull LifecycleOwner owner, @NonNull ModelContext modelContext) {
        super(application, owner, modelContext);
    }

    @Override
    protected RechargeModel createModel(@NonNull Application application) {
        return new RechargeModel(application, this);
    }

    @Override
    protected void getViewData() {
        // The cast assumes the screen was opened with a UserInfoBean as its extra model.
        userInfoBean = (UserInfoBean) getExtraModel();
        dataBinding.setData(userInfoBean);
        paymentSheet = new PaymentSheet(context(), this::onPaymentSheetResult);
        showLoadingDialog();
        // The plan list arrives later in onChangedData("payPlan"), which hides this loading
        // dialog; the adapters below exist by then because they are set up on this same call.
        model.payPlan(sharedPreferenceutils.getApiToken());
        initRecharge();
        initRechargeType();
        initExplain();
    }

    private void initRecharge() {
        ((SimpleItemAnimator) dataBinding.recvRechargeAmount.getItemAnimator()).setSupportsChangeAnimations(false);
        dataBinding.recvRechargeAmount.setLayoutManager(new GridLayoutManager(context(), 3));
        // Horizontal gap left for three 100dp items between 20dp side margins
        int spaceWidth = (context().getResources().getDisplayMetrics().widthPixels - Utils.dp2px(context(), 20) * 2 - Utils.dp2px(context(), 100) * 3) / 6;
        // Example: if dp2px gives 60px for 20dp and 300px for 100dp, a 1080px-wide screen gives
        // (1080 - 120 - 900) / 6 = 10px, passed with the column count 3 and a 10dp value.
        dataBinding.recvRechargeAmount.addItemDecoration(new SpaceItemDecoration(spaceWidth, 3, Utils.dp2px(context(), 10)));
        rechargeAdapter = new RechargeAdapter(R.layout.item_recharge);
        dataBinding.recvRechargeAmount.setAdapter(rechargeAdapter);
        // Single selection: every plan is unchecked, the tapped one is checked and becomes plan_id
        // and the bound recharge, then the whole grid is redrawn.
        rechargeAdapter.setOnItemClickListener((adapter, view, position) -> {
            RechargeBean rechargeBean = (RechargeBean) adapter.getData().get(position);
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((RechargeBean) adapter.getData().get(i)).setCheck(false);
            }
            rechargeBean.setCheck(true);
            plan_id = String.valueOf(rechargeBean.getId());
            dataBinding.setRecharge(rechargeBean);
            rechargeAdapter.notifyDataSetChanged();
        });
    }

    private void initRechargeType() {
        picList.clear();
        picList.add(R.mipmap.img_rechaegr_card);
        titleList.clear();
        titleList.add(context().getString(R.string.pay_by_credit_card));
        rechargeTypeBeans.clear();
        // Builds one bean per picture; picList and titleList must stay the same length and order,
        // and type i is what recharge() reads as checkIndex.
        for (int i = 0; i < picList.size(); i++) {
            RechargeTypeBean rechargeTypeBean = new RechargeTypeBean();
            rechargeTypeBean.setTitle(titleList.get(i));
            rechargeTypeBean.setPic(picList.get(i));
            rechargeTypeBean.setType(i);
            rechargeTypeBeans.add(rechargeTypeBean);
        }
        ((SimpleItemAnimator) dataBinding.recvRechargeType.getItemAnimator()).setSupportsChangeAnimations(false);
        // The guard keeps a repeated call from stacking a second 10dp spacing decoration.
        if (dataBinding.recvRechargeType.getItemDecorationCount() == 0) {
            dataBinding.recvRechargeType.addItemDecoration(new RecyclerViewDecoration(Utils.dp2px(context(), 10), 0));
        }
        // Horizontal list that never scrolls vertically. No type starts checked, so recharge()
        // rejects a payment until one is tapped.
        dataBinding.recvRechargeType.setLayoutManager(new LinearLayoutManager(context(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rechargeTypeAdapter = new RechargeTypeAdapter(R.layout.item_recharge_type);
        rechargeTypeAdapter.setList(rechargeTypeBeans);
        dataBinding.recvRechargeType.setAdapter(rechargeTypeAdapter);
        // Same single-selection rule as the plan grid. Because the adapter holds
        // rechargeTypeBeans, the check flags set here are what recharge() later scans.
        rechargeTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            RechargeTypeBean rechargeTypeBean = (RechargeTypeBean) adapter.getData().get(position);
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((RechargeTypeBean) adapter.getData().get(i)).setCheck(false);
            }
            rechargeTypeBean.setCheck(true);
            rechargeTypeAdapter.notifyDataSetChanged();
        });
    }

    private void initExplain() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(context().getString(R.string.I_already_read_and_agreed_the));
        spannableStringBuilder.append(context().getString(R.string.terms_and_conditions));
        // The link spans from the first index of the terms text to the end of the text, which is
        // the appended terms part.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ExtraModel extraModel = new ExtraModel();
                // Fixed key that tells BrowserActivity which page to show.
                extraModel.baseWebType = "充值条款";
                startActivity(BrowserActivity.class, extraModel);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, spannableStringBuilder.toString().indexOf(context().getString(R.string.terms_and_conditions)), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#CEC1F2")), spannableStringBuilder.toString().indexOf(context().getString(R.string.terms_and_conditions)), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpan; without it
        // the terms link would not react.
        dataBinding.tvExplain.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.tvExplain.setText(spannableStringBuilder);
    }

    public void recharge() {
        // -1 means no payment type is checked.
        int checkIndex = -1;
        for (int i = 0; i < rechargeTypeBeans.size(); i++) {
            if (rechargeTypeBeans.get(i).isCheck()) {
                checkIndex = i;
                break;
            }
        }
        if (checkIndex == -1) {
            toast(context().getString(R.string.payment_options));
            return;
        }
        if (!dataBinding.checkbox.isChecked()) {
            toast(context().getString(R.string.agree_to_users_terms));
            return;
        }
        // Index 0 is the card entry; "2" is sent to the server with the selected plan_id, and the
        // order reply is handled in onChangedData("orderCreate").
        if (checkIndex == 0) {
            showLoadingDialog();
            model.orderCreate(sharedPreferenceutils.getApiToken(), plan_id, "2");
            return;
        }
    }

    /**
     * Runs for every sheet outcome: the type choice and the terms checkbox are cleared, so the
     * user must choose again before the next order. A cancelled sheet gets nothing beyond this
     * reset.
     */
    private void onPaymentSheetResult(final PaymentSheetResult paymentSheetResult) {
        for (int i = 0; i < rechargeTypeBeans.size(); i++) {
            rechargeTypeBeans.get(i).setCheck(false);
        }
        rechargeTypeAdapter.notifyDataSetChanged();
        dataBinding.checkbox.setChecked(false);
        if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
            showLoadingDialog();
            // Reloads the user info so the bound balance data refreshes; the "userInfo" response
            // hides this loading dialog.
            model.userInfo(sharedPreferenceutils.getApiToken());
            RechargeDialog rechargeDialog = new RechargeDialog(context());
            rechargeDialog.show();
        } else if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
            toast(context().getString(R.string.top_up_error));
        }
    }

    @Override
    public void onChangedData(String action, BaseResponseModel baseResponseModel) {
        switch (action) {
            case "payPlan":
                List<RechargeBean> rechargeBeans = GsonParse.parseArrayJsonWithGson(baseResponseModel.getData(), RechargeBean.class);
                // An empty list leaves plan_id and the bound recharge as they were and shows an
                // empty grid.
                if (rechargeBeans.size() > 0) {
                    rechargeBeans.get(0).setCheck(true);
                    dataBinding.setRecharge(rechargeBeans.get(0));
                    plan_id = String.valueOf(rechargeBeans.get(0).getId());
                }
                rechargeAdapter.setList(rechargeBeans);
                hideLoadingDialog();
                break;
            case "userInfo":
                hideLoadingDialog();
                userInfoBean = GsonParse.parseJsonWithGson(baseResponseModel.getData(), UserInfoBean.class);
                dataBinding.setData(userInfoBean);
                break;
            case "orderCreate":
                hideLoadingDialog();
                StripeBean stripeBean = GsonParse.parseJsonWithGson(baseResponseModel.getData(), StripeBean.class);
                // Customer id and ephemeral key from the order reply let the sheet act for that
                // customer; the payment intent secret picks the charge.
                PaymentSheet.CustomerConfiguration customerConfig = new PaymentSheet.CustomerConfiguration(stripeBean.getCustomer(), stripeBean.getEphemeralKey());
                PaymentSheet.Configuration configuration = new PaymentSheet.Configuration(URLParse.merchantName, customerConfig, null, null, null, null, false);
                paymentSheet.presentWithPaymentIntent(stripeBean.getPaymentIntent(), configuration);
                break;
        }
    }

    @Override
    public void showError(String action, String errCode, String errMsg) {
        switch (action) {
            case "orderCreate":
                hideLoadingDialog();
                // Only codes 201 and 202 show a message; any other orderCreate error just closes
                // the loading dialog.
                if (errCode.equals("201")) {
                    toast(context().getString(R.string.no_such_payment_plan_please_refresh_the_page_and_try_again));
                } else if (errCode.equals("202")) {
                    toast(context().getString(R.string.payment_platform_is_not_responding_please_refresh_and_try_again));
                }
                break;
            default:
                // Errors from other actions go to the base handling.
                super.showError(action, errCode, errMsg);
                break;
        }
    }
}
