/*
 * Runs one purchase of a media item through Paytm and records it in Firestore. onCreate reads the
 * media and an SD/HD flag from the intent, keeps them on a PaymentViewModel and adds a "new"
 * document to the order collection, whose success listener receives the flag and media along with
 * this activity. The Paytm result arrives in onActivityResult under request code 2. There the raw
 * response is saved as the order status, and a successful transaction is written to confirmorder
 * and checked again through the view model, whose LiveData PaytmTxnStatusObserver observes. These
 * steps share the view model, Firestore, phone and userId, and orderId must be on the view model
 * before the result arrives.
 */
package com.drarorex.ui.paytm;

import timber.log.Timber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import app.payment.model.PaymentViewModel;
import app.payment.model.PaytmOrderFailureListener;
import app.payment.model.PaytmOrderSuccessListener;
import app.payment.model.PaytmTxnStatusObserver;
import app.payment.model.TransactionStatusResponse;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PaytmActivity extends AppCompatActivity implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public PaymentViewModel paymentViewModel;
    public FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public Unbinder unbinder;

    /**
     * Read when the activity is constructed; requireNonNull throws a NullPointerException if no
     * Firebase user is signed in, so the activity cannot be created without one.
     */
    public String phone = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getPhoneNumber();
    /**
     * Read again in onCreate, so the value used in the documents is the one current at creation.
     */
    public String userId = FirebaseAuth.getInstance().getUid();
    /**
     * onActivityResult acts only on results carrying this request code; the Integer is unboxed and
     * compared by value with the int requestCode.
     */
    public Integer paytmRequestCode = 2;


    public String paytmUrl = "https://securegw.paytm.in/";
    /**
     * Sent as the mid parameter of the transaction-status request built in onActivityResult.
     */
    public String merchantId = "YOUR_PAYTM_MERCHANT_ID";
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.loader)
    public ProgressBar progbar;
    @BindView(R.id.app_ver)
    public TextView app_top;
    @BindView(R.id.app_update_message)
    public TextView app_update_message;
    @BindView(R.id.bt_getcode)
    public MaterialRippleLayout BT_WatchNow;
    @BindView(R.id.bt_backbt)
    public MaterialRippleLayout BT_Back;
    @BindView(R.id.paymentsta)
    public LinearLayout paymentsta;



    /**
     * Opens MovieDetailsActivity for the media kept on the view model, passed under the same
     * "movie" extra that onCreate reads.
     */
    @OnClick(R.id.bt_getcode)
    public void Watchbutton(){

        final Intent intent = new Intent(this, MovieDetailsActivity.class);
        intent.putExtra("movie", paymentViewModel.media);
        startActivity(intent);

    }

    @OnClick(R.id.bt_backbt)
    public void onBackButton() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm2);




        // Binding against the decor view fills the @BindView fields and the click handlers; the
        // returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // The view model comes from viewModelFactory, so the injected factory must be set by this
        // point; ViewModelProvider keeps the same instance across configuration changes.
        paymentViewModel = new ViewModelProvider(this, viewModelFactory).get(PaymentViewModel.class);

        userId = FirebaseAuth.getInstance().getUid();
        Intent intent = getIntent();
        Media media = intent.getParcelableExtra("movie");
        // 1 selects HD; any other value, including the default 0 when the extra is missing,
        // selects SD.
        int sdhd  = intent.getIntExtra("sdhd", 0);


        paymentViewModel.media = media;
        // The quality flag is kept in retryCount; onActivityResult reads it back to set the hd
        // field.
        paymentViewModel.retryCount = sdhd;


        // The order document starts with status "new"; saveOrderStatus later overwrites that field
        // with Paytm's raw result or failure message.
        Map<String, Object> docData = new HashMap<>();
        docData.put("userid", userId);
        docData.put("phone", phone);
        docData.put("movieid", media.getTmdbId());
        docData.put("status", "new");
        // The timestamp is filled in by the Firestore server, not the device clock.
        docData.put("timestamp", FieldValue.serverTimestamp());
        if (sdhd == 1)
            docData.put("amount", media.getHdPrice());
        else
            docData.put("amount", media.getSdPrice());



        // add generates the document id, so each call to onCreate creates a separate order
        // document.
        firestore.collection("order").add(docData).addOnSuccessListener(new PaytmOrderSuccessListener(this, sdhd, media)).addOnFailureListener(new PaytmOrderFailureListener(this));


    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }



    /**
     * Overwrites only the status field of an existing order document; update fails if the document
     * does not exist, and both listeners are empty, so the outcome is not acted on here.
     */
    public final void saveOrderStatus(String id , String stat){

        firestore.collection("order").document(id).update("status", stat).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });

    }

    /**
     * Sets the apiconfirm field of a confirmorder document, the same field onActivityResult first
     * writes with an empty response object; as an update it needs that document to exist already.
     */
    public final void saveConfirmOrder(String id , TransactionStatusResponse apiConfirm){

        firestore.collection("confirmorder").document(id).update("apiconfirm", apiConfirm).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or with no data intent, are ignored.
        if (requestCode == paytmRequestCode && data != null) {
            try
            {
                // The response extra is parsed as JSON with Paytm fields such as STATUS, RESPCODE
                // and RESPMSG; a JSONException skips all of the handling below.
                JSONObject jsonObject = new JSONObject(data.getStringExtra("response").toString());
                // The SDK message and raw response are saved as the order status before the
                // outcome is checked, so a parsed result is recorded whether it succeeded or not.
                saveOrderStatus( paymentViewModel.orderId , "nativeSdkForMerchantMessage:  " + data.getStringExtra("nativeSdkForMerchantMessage") + "  response:  " + data.getStringExtra("response"));
                // Both conditions must hold: STATUS TXN_SUCCESS with RESPCODE "01" goes here,
                // while TXN_SUCCESS with any other code takes the failure branch.
                if (jsonObject.get("STATUS").equals("TXN_SUCCESS") && jsonObject.get("RESPCODE").equals("01"))
                {
                    TransactionStatusResponse    apiConfirm = new TransactionStatusResponse();
                    Map<String, Object> status = new HashMap<>();
                    status.put("userid", userId);
                    status.put("phone", phone);
                    status.put("movieid", paymentViewModel.media.getTmdbId());
                    status.put("paid", true);

                    // retryCount 1 marks an HD purchase, matching the HD price chosen in onCreate.
                    if (paymentViewModel.retryCount == 1)
                        status.put("hd", true);
                    else
                        status.put("hd", false);

                    status.put("orderid", paymentViewModel.orderId);
                    status.put("status",jsonObject.get("STATUS"));
                    status.put("txnamount",jsonObject.get("TXNAMOUNT"));
                    status.put("txnid",jsonObject.get("TXNID"));
                    status.put("banktxnid",jsonObject.get("BANKTXNID"));
                    status.put("txndate",jsonObject.get("TXNDATE"));
                    // A freshly constructed response object, stored until saveConfirmOrder updates
                    // this field.
                    status.put("apiconfirm",apiConfirm);

                    status.put("updatetime", FieldValue.serverTimestamp());


                    // The id is the phone number followed by the TMDB id, e.g. "+15550100" and 42
                    // give "+1555010042", so repeat purchases of one title from one phone share a
                    // document; set replaces it in full.
                    firestore.collection("confirmorder").document(phone+paymentViewModel.media.getTmdbId()).set(status).addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Timber.tag("DraroRex").d("Confirm Order successfully written!");
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Timber.tag("DraroRex").e(e, "Error in Updating ConfirmOrder");

                        }
                    });

                    // The status request starts at once and does not wait for the confirmorder
                    // write above to finish.
                    HashMap<String, String> paramMap = new HashMap<String, String>();
                    paramMap.put("mid", merchantId);
                    paramMap.put("orderId", paymentViewModel.orderId);

                    // With this activity as lifecycle owner, PaytmTxnStatusObserver receives
                    // status updates only while the activity is started.
                    paymentViewModel.requestPayment(paramMap).observe(this, new PaytmTxnStatusObserver(this));


                } else {

                    // Failure branch: records Paytm's RESPMSG as the order status and swaps the
                    // loader for the result panel with its back button.
                    Toast.makeText(this, "Payment Failed", Toast.LENGTH_SHORT).show();
                    saveOrderStatus( paymentViewModel.orderId , jsonObject.get("RESPMSG").toString() );
                    progbar.setVisibility(View.GONE);
                    app_top.setText("Payment Failed");
                    app_update_message.setText(jsonObject.get("RESPMSG").toString());
                    paymentsta.setVisibility(View.VISIBLE);
                    BT_Back.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }






    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife bindings made in onCreate; a second unbind would throw.
        unbinder.unbind();
    }

}
