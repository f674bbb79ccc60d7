/*
 * Shows the grooming topics as a list with one row per label in the groomingText string array,
 * each row paired with a thumbnail URL fetched as a JSON array from one endpoint. onCreateView
 * reads the labels, starts loading an interstitial ad and then sends the fetch, and only the
 * Volley response attaches MyAdapter to the list. Tapping a row writes a sub-category URL and that
 * row's label into static fields of Glooming_sub_category, starts that activity and then offers
 * the interstitial if one has loaded. The request queue made for the fetch is stopped when the
 * view is destroyed.
 */
package com.landarix.fashionhairstyles.Fr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.landarix.fashionhairstyles.R;
import com.landarix.fashionhairstyles.activity.Glooming_sub_category;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class GloomingFr extends Fragment {
    ListView listView;
    LottieAnimationView AnimationView;
    /**
     * This list is filled only by RequestData. Each response replaces what an earlier one left.
     */
    ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    /**
     * Scratch map shared by the parse loop; a new map is made for each element, so the list never
     * holds the same map twice.
     */
    HashMap<String,String> hashMap ;
    /**
     * Row labels from resources: their count sets the row count, and each label is also the
     * category name passed on when its row is tapped.
     */
    String groominData[];
    /**
     * Null until a load succeeds and again after each dismissal; showInterstitial checks it before
     * showing.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Set by RequestData on each call; onDestroyView stops it, so it relies on RequestData having
     * run from onCreateView.
     */
    RequestQueue requestQueue;
    CardView card_cambo , card_howtoPose,card_styling,card_personality,card_fashionSene,card_healthAndFitness,card_hustleHack,fashion_quotes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {



        View view = inflater.inflate(R.layout.fragment_glooming, container, false);


        listView = view.findViewById(R.id.listView);
        AnimationView = view.findViewById(R.id.AnimationView);
        // Read before the fetch so getView can label every row as soon as the adapter is attached.
        groominData = getResources().getStringArray(R.array.groomingText);

        // The ad load and the fetch both run asynchronously, and neither waits for the other.
        loadFullscreenAd();
        RequestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view makes its own queue, so its dispatcher threads end with the view.
        requestQueue.stop();
    }

    private void RequestData() {
        // The animation covers the pending fetch; both the success and the error listener hide it
        // again.
        AnimationView.setVisibility(View.VISIBLE);

        String url ="https://style-catalog.example/Fashion/Grooming/get_data.php";
        StringRequest  request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                AnimationView.setVisibility(View.GONE);
                // The list is made visible before parsing, so a body that fails to parse leaves a
                // visible list with no new adapter.
                listView.setVisibility(View.VISIBLE);

                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // Cleared only after the body has parsed, so a malformed response leaves the
                    // earlier entries in place.
                    arrayList.clear();

                    // Each element is read as a plain string URL. A body that is not a JSON array
                    // throws JSONException, which is caught below, and no list is set.
                    for (int i=0; i<jsonArray.length(); i++){
                        hashMap = new HashMap<>();
                        hashMap.put("url",jsonArray.getString(i));
                        arrayList.add(hashMap);


                    }
                    if (arrayList!=null){
                        // A fresh adapter on each response makes the ListView rebuild every row
                        // from the current arrayList.
                        MyAdapter adapter = new MyAdapter();
                        listView.setAdapter(adapter);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                AnimationView.setVisibility(View.GONE);
                // The list's visibility is left as it was, and on a first failure no adapter is
                // ever set, so this message is the only result.
                Toast.makeText(AnimationView.getContext(), "Could not load the topics", Toast.LENGTH_SHORT).show();

            }
        });

        // A new queue is created on each call and kept in the field so onDestroyView can stop it.
        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(request);


    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            // The fragment's context is its host activity, which show needs; with no ad loaded the
            // tap just goes on without one.
            mInterstitialAd.show((Activity) getContext());
        }

    }

    private void loadFullscreenAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; the callback below fills mInterstitialAd later.
        InterstitialAd.load(getContext(),getString(R.string.interstitial_adsUnitId), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The shown ad can't be shown again. Loading the next one after each
                        // dismissal keeps one ready for a later tap.
                        mInterstitialAd = null;
                        loadFullscreenAd();
                    }
                });

            }

            // A failed load is not retried here, so taps show no ad until a later onCreateView
            // loads one.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });


    }

    private class MyAdapter extends BaseAdapter{

        /**
         * Hold the views of the row most recently built by getView; each call overwrites them.
         */
        ImageView img_view;
        TextView text_view;
        CardView card_root;

        @Override
        public int getCount() {
            // The row count follows the label array, not the fetched list. A row past the fetched
            // URLs shows the black placeholder, for example rows 6 and 7 of 8 labels with 6 URLs.
            return groominData.length;
        }

        @Override
        public Object getItem(int position) {
            // Nothing is looked up through the adapter, since taps are handled by each row's card
            // listener, so no item or id is supplied.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(@SuppressLint("RecyclerView") int position, View convertView, ViewGroup parent) {

          // A new row is inflated on every call and convertView is not reused, so each row gets
          // its own views and its own click listener.
          View view =   getLayoutInflater().inflate(R.layout.list_view_item,parent,false);
          img_view = view.findViewById(R.id.img_view);
          text_view = view.findViewById(R.id.text_view);
          card_root = view.findViewById(R.id.card_root);

          // Rows with no fetched URL get null here instead of an index error.
          String url = position < arrayList.size() ? arrayList.get(position).get("url") : null;

          text_view.setText(groominData[position]);

            try {
                // The concatenation turns a null url into the text "null", so Glide always
                // receives a non-null string.
                Glide.with(getContext())
                        .load(""+url)
                        .placeholder(R.color.black)
                        .error(R.color.black)
                        .into(img_view);

            }catch (Exception e){
                e.printStackTrace();
            }

            card_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Positions 0 to 7 each map to one sub-category endpoint, and the URL and this
                    // row's label reach Glooming_sub_category through its static fields, written
                    // before startActivity. A position of 8 or more sets nothing and starts
                    // nothing, but the ad below is still offered.
                    if (position==0){
                        Glooming_sub_category.cSurl = "https://style-catalog.example/Fashion/Glooming_sub_Category/combo_sub_data.php";
                        Glooming_sub_category.catName = groominData[position];
                        startActivity(new Intent(getContext(),Glooming_sub_category.class));

                    }else if (position==1){
                        Glooming_sub_category.cSurl = "https://style-catalog.example/Fashion/Glooming_sub_Category/howtopose_data.php";
                        Glooming_sub_category.catName = groominData[position];
                        startActivity(new Intent(getContext(),Glooming_sub_category.class));

                    }else if (position==2){
                        Glooming_sub_category.cSurl = "https://style-catalog.example/Fashion/Glooming_sub_Category/styling_guides_data.php";
                        Glooming_sub_category.catName = groominData[position];
                        startActivity(new Intent(getContext(),Glooming_sub_category.class));

                    }else if (position==3){
                        Glooming_sub_category.cSurl = "https://style-catalog.example/Fashion/Glooming_sub_Category/PersonalityDevelopment_data.php";
                        Glooming_sub_category.catName = groominData[position];
                        startActivity(new Intent(getContext(),Glooming_sub_category.class));

                    }else if (position==4){
                        Glooming_sub_category.cSurl = "https://style-catalog.example/Fashion/Glooming_sub_Category/fashion_sense_data.php";
                        Glooming_sub_category.catName = groominData[position];
                        startActivity(new Intent(getContext(),Glooming_sub_category.class));

                    }else if (position==5){
                        Glooming_sub_category.cSurl = "https://style-catalog.example/Fashion/Glooming_sub_Category/healthAndFitnessData.php";
                        Glooming_sub_category.catName = groominData[position];
                        startActivity(new Intent(getContext(),Glooming_sub_category.class));

                    }else if (position==6){
                        Glooming_sub_category.cSurl = "https://style-catalog.example/Fashion/Glooming_sub_Category/hustle_hacks_data.php";
                        Glooming_sub_category.catName = groominData[position];
                        startActivity(new Intent(getContext(),Glooming_sub_category.class));

                    }else if (position==7){
                        Glooming_sub_category.cSurl = "https://style-catalog.example/Fashion/Glooming_sub_Category/fashion_quotes_data.php";
                        Glooming_sub_category.catName = groominData[position];
                        startActivity(new Intent(getContext(),Glooming_sub_category.class));

                    }

                    // Called on every tap, after the activity start for positions 0 to 7; with no
                    // loaded ad it does nothing.
                    showInterstitial();
                }
            });



            return view;
        }
    }
}
