/*
 * Runs one paid checkout for a movie. On creation it adds an "order" document to Firestore holding
 * the user, phone, movie, status "new" and the SD or HD price. It then hands off to
 * OrderCreatedListener, which receives this activity, the quality flag and the movie. createOrder
 * turns the amount into paise, asks the backend for a gateway order, stores that order id on the
 * Firestore document and opens Razorpay Checkout. The payment callbacks rewrite the order status,
 * write a "confirmorder" record on success, and switch the screen to its success or failure state.
 * The view model carries the movie, quality, local order id and gateway order between these steps.
 */
package com.drarorex.ui.razorpay;

import timber.log.Timber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.repository.MediaViewState;
import app.payment.OrderCreatedListener;
import app.payment.OrderErrorLogger;
import app.payment.OrderFailureListener;
import app.payment.OrderResponse;
import app.payment.OrderSuccessListener;
import app.payment.RazorpayViewModel;
import app.common.ui.DeviceTimestampSuccessListener;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Receives Razorpay's PaymentResultListener callbacks and supplies Dagger with the injector used
 * for this activity's members.
 */
public class RazorpayActivity extends AppCompatActivity implements PaymentResultListener, HasAndroidInjector {

    public static final String TAG = RazorpayActivity.class.getSimpleName();
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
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
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public Unbinder unbinder;
    @Inject
    public MediaViewState mediaViewState;
    /**
     * These three initializers run when the activity is constructed, before onCreate. The phone
     * line needs a signed-in Firebase user at that point, because it dereferences getCurrentUser()
     * directly.
     */
    public FirebaseFirestore firestore=FirebaseFirestore.getInstance();
    public String userId= FirebaseAuth.getInstance().getUid();
    public RazorpayViewModel viewModel;
    public String phone=FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razorpay);
        // Binding Butterknife
        unbinder= ButterKnife.bind(this,getWindow().getDecorView());

        /*
        We will be creating following key value pair
        1) userid
        2) movieId,
        3) Status = new,
        4) orderid = auto
        5) Amount

         */
        Checkout.preload(getApplicationContext());

        // viewModelFactory is an injected field, so injection must already have filled it when
        // this line runs.
        viewModel=new ViewModelProvider(this,viewModelFactory).get(RazorpayViewModel.class);

        userId= FirebaseAuth.getInstance().getUid();
        Intent watchintent=getIntent();
        Media movie=watchintent.getParcelableExtra("movie");
        // A missing "sdhd" extra reads as 0, which takes the SD branch below.
        int sdhd=watchintent.getIntExtra("sdhd",0);

        viewModel.media=movie;
        viewModel.paymentType=sdhd;

        // Key set of the local order document. "razorpayorderid" starts empty and is filled in by
        // createOrder once the backend returns a gateway order.
        HashMap<String,Object> map=new HashMap<>();
        map.put("userid",userId);
        map.put("phone",phone);
        map.put("movieid",movie.getTmdbId());
        map.put("status","new");
        map.put("razorpayorderid","");
        map.put("timestamp", FieldValue.serverTimestamp());

        // Only the value 1 selects the HD price; 0 and any other value charge the SD price.
        if (sdhd==1)
        {
            map.put("amount",movie.getHdPrice());
        }
        else
        {
            map.put("amount",movie.getSdPrice());
        }

        firestore.collection("order")
                .add(map)
                .addOnSuccessListener(new OrderCreatedListener(this,sdhd,movie))
                .addOnFailureListener(new OrderErrorLogger(this));
    }

    @OnClick({R.id.bt_getcode})
    public void Watchbutton()
    {
        // Reopens the details screen with the same Media, so the user can watch after paying.
        Intent movieDetails=new Intent(this, MovieDetailsActivity.class);
        movieDetails.putExtra("movie",viewModel.media);
        startActivity(movieDetails);
    }

    /**
     * id is the local order document id and amount is the price in rupees as a decimal string.
     * Backend creation and Checkout both receive the same paise value.
     */
    public void createOrder(String id,String amount)
    {
        // Creating A HashMap containing Payment Information
        final Map<String,Object> params = new HashMap<>();
        // Checkout takes the amount in paise: "99" and "99.00" both give "9900".
        String amt=new BigDecimal(amount).movePointRight(2).toBigInteger().toString();
        // Beyond two decimals the value is cut, not rounded. For example "149.5" gives "14950",
        // while "10.005" becomes 1000.5 and then "1000".
        params.put("amount",amt);
        params.put("localOrder",id);

        // The request runs on the IO scheduler and the result arrives on the main thread, which
        // Checkout.open and the Firestore listeners need.
        mediaViewState.apiService.createOrder(amt,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        OrderResponse orderResponse = (OrderResponse) o;
                        // When the response has no order or no order id, Checkout is never opened
                        // and the response is only logged. The screen stays on its loading state.
                        if (orderResponse.getOrder()!=null) {
                            if (orderResponse.getOrder().getId()!=null)
                            {
                                params.put("OrderID", orderResponse.getOrder().getId());
                                // Store the Razorpay order id on the local order
                                firestore.collection("order").document(viewModel.orderId).update("razorpayorderid",orderResponse.getOrder().getId())
                                        .addOnSuccessListener(new OrderSuccessListener(RazorpayActivity.this))
                                        .addOnFailureListener(new OrderFailureListener(RazorpayActivity.this));
                                // Kept so that onPaymentSuccess can record the gateway order id as
                                // "razororderid".
                                viewModel.order=orderResponse.getOrder();

                                /**
                                 * Instantiate Checkout
                                 */

                                /**
                                 * Set your logo here
                                 */

                                Checkout checkout = new Checkout();
                                checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
                                checkout.setImage(R.drawable.logo2);

                                final Activity activity = RazorpayActivity.this;

                                // JSON errors or a failure to open Checkout are only logged here.
                                // Neither payment callback fires in that case, so the UI is not
                                // updated.
                                try {
                                    JSONObject options = new JSONObject();
                                    options.put("name", "Demo Cinema");
                                    options.put("description", viewModel.media.getTitle());
                                    options.put("image",viewModel.media.getPosterPath());
                                    // Ties this Checkout session to the backend order created
                                    // above.
                                    options.put("order_id", params.get("OrderID"));//from the create order response
                                    options.put("theme.color", "#3399cc");
                                    options.put("currency",  "INR");
                                    // Uses the same paise string that was sent to the backend, so
                                    // the two amounts cannot differ.
                                    options.put("amount", params.get("amount"));//pass amount in currency subunits
                                    options.put("prefill.contact", phone);
                                    checkout.open(activity, options);
                                } catch(Exception e) {
                                    Log.e(TAG, "Error in starting Razorpay Checkout", e);
                                }
                            }
                            Timber.e(orderResponse.toString());
                        }
                        Timber.e("onNext "+orderResponse.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Error: "+e.toString());
                    }

                    @Override
                    public void onComplete() {
                        Timber.e("onComplete");
                    }
                });
    }


    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        // Marks the local order paid before the confirmation record is written. The payment id is
        // embedded in the status text.
        updateOrderStatus(viewModel.orderId," Payment Success Razorpay Payment ID:"+razorpayPaymentID);
        // Save Information into Firestore
        HashMap<String,Object> movieMap=new HashMap<>();
        movieMap.put("userid",userId);
        movieMap.put("phone",phone);
        movieMap.put("movieid",viewModel.media.getTmdbId());
        movieMap.put("paid",true);
        // Mirrors the price choice in onCreate: 1 means HD and the HD price, anything else means
        // SD and the SD price.
        if (viewModel.paymentType==1)
        {
            movieMap.put("hd",true);
            movieMap.put("txnamount",viewModel.media.getHdPrice());
        }
        else
        {
            movieMap.put("hd",false);
            movieMap.put("txnamount",viewModel.media.getSdPrice());
        }
        movieMap.put("orderid",viewModel.orderId);
        movieMap.put("razororderid",viewModel.order.getId());
        movieMap.put("status",razorpayPaymentID);
        movieMap.put("txnid",razorpayPaymentID);
        movieMap.put("updatetime", FieldValue.serverTimestamp());

        // The document id is the phone number followed by the TMDB id, giving one record per user
        // and movie. set() replaces any earlier record for that pair, so a repeat purchase
        // overwrites it.
        firestore.collection("confirmorder")
            .document(phone+viewModel.media.getTmdbId())
            .set(movieMap)
            .addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // Runs only after the confirmation write succeeds. It refreshes the server
                    // timestamp on this phone's deviceinfo document, and Firestore's update()
                    // fails if that document does not exist yet.
                    DocumentReference ref = firestore
                            .collection("deviceinfo")
                            .document(phone);
                    Map<String, Object> timestamp = new HashMap<>();
                    timestamp.put("timestamp", FieldValue.serverTimestamp());
                    ref
                            .update(timestamp)
                            .addOnSuccessListener(DeviceTimestampSuccessListener.INSTANCE);
                    Timber.tag("DemoCinema").d("Confirm Order successfully written!");
                }
            })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Timber.tag("DemoCinema").e(e, "Error in Updating ConfirmOrder");
                }
            });
            // The UI switches to success at once, without waiting for the Firestore writes above,
            // which finish asynchronously.
            progbar.setVisibility(View.GONE);
        app_top.setText("Payment Success");
        app_update_message.setText("Click Watch Now to watch "+viewModel.media.getTitle());
        paymentsta.setVisibility(View.VISIBLE);
        BT_WatchNow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // Codes missing from the switch fall to the default message "Error".
        String errormeg="Error";
        // Razorpay Checkout error codes
        switch (code)
        {
            case 2:
                errormeg= "There was a network error.";
                break;
            case 0:
                errormeg="Transaction Cancel.";
                break;
            case 3:
                errormeg= "An issue with options passed.";
                break;
            case 6:
                errormeg="The device does not support TLS v1.1 or TLS v1.2.";
                break;
            default:
                errormeg= "Error";
                break;
        }

        // The status stores the readable message in place of the numeric code, together with
        // Checkout's raw response.
        updateOrderStatus(viewModel.orderId,"code : "+errormeg+" response : "+response);

        Toast.makeText(this,errormeg, Toast.LENGTH_SHORT).show();
        progbar.setVisibility(View.GONE);
        app_top.setText("Payment Failed");
        app_update_message.setText(errormeg);
        paymentsta.setVisibility(View.VISIBLE);
        BT_Back.setVisibility(View.VISIBLE);
    }

    /**
     * Overwrites only the "status" field of the given order document. Both listeners are empty, so
     * the write's outcome is never reported.
     */
    public final void updateOrderStatus(@NonNull String id, @NonNull String status) {
        // Cloud Update Order Status
        firestore.collection("order").document(id).update("status",status)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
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
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view references and listeners set up by ButterKnife.bind in onCreate.
        // Calling it a second time throws.
        unbinder.unbind();
    }

    @OnClick(R.id.bt_backbt)
    public void onBackButton() {
        // Takes the same path as the system back action, normally closing this screen.
        onBackPressed();
    }
}
