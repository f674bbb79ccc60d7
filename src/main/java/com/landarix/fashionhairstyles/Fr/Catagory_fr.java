/*
 * Shows a three-column grid of category tiles, fetching the tile images over HTTP with Volley and
 * taking the labels and tile count from a string array resource. onCreateView loads the labels
 * before it starts the request, because the adapter indexes that array for both names and size.
 * The response fills arrayList, which the adapter reads by the same position. A tap stores a fixed
 * endpoint and the tile's label in static fields of Catagory_Img_List and then starts that
 * activity. Every fourth tap also shows an interstitial ad if one has loaded, and each dismissed
 * ad starts the load of the next.
 */
package com.landarix.fashionhairstyles.Fr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.landarix.fashionhairstyles.R;
import com.landarix.fashionhairstyles.activity.Catagory_Img_List;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Catagory_fr extends Fragment {

    /**
     * Filled only by the network response, in server order. It is cleared before each response's
     * rows are added, so calling get_imgData again does not add the rows a second time.
     */
    ArrayList<HashMap<String,String>> arrayList=new ArrayList<>();
    RecyclerView recyclerView;
    LottieAnimationView AnimationView;
    /**
     * Shared scratch map. The response loop points it at each new row's map, and onBindViewHolder
     * points it at either a row map or an empty one, so it only ever holds the last map touched.
     */
    HashMap<String,String> hashMap;
    /**
     * Null until a load succeeds, and set back to null after a dismissal or a failed load;
     * showInterstitial checks it before showing.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Counts taps on every tile for the life of this fragment instance. onCreateView does not
     * reset it, so the count carries over when the view is recreated.
     */
    int count = 0;
    /**
     * Holds tile labels and also sets the grid size through getItemCount. It is assigned in
     * onCreateView before any adapter exists, so binding never sees it null.
     */
    private String[] catagory_name;
    /**
     * Created in get_imgData and stopped in onDestroyView.
     */
    RequestQueue requestQueue;

    public Catagory_fr() {
        // Required empty public constructor
    }



    /**
     * The view lookups and the label array must come before get_imgData, since its callbacks touch
     * these views and the adapter reads the labels. The data request and the ad load then run side
     * by side, and neither waits for the other.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_catagory_fr, container, false);

        recyclerView=view.findViewById(R.id.recyclerView);
        AnimationView=view.findViewById(R.id.AnimationView);

        // The array length fixes the tile count: for example, 22 labels give 22 tiles in rows of
        // three, the last row holding one.
        catagory_name=getResources().getStringArray(R.array.CatagoryItemName);

        get_imgData();
        loadFullscreenAd();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view makes its own queue, so its dispatcher threads end with the view.
        requestQueue.stop();
    }

    /**
     * Shows the loading animation, then queues one GET. Volley delivers the response or the error
     * on the main thread, so both listeners can change views directly.
     */
    private void get_imgData() {
        AnimationView.setVisibility(View.VISIBLE);
        // The endpoint must return a JSON array of objects, each with string fields id, cat_name
        // and img_url; a non-array body goes to the error listener.
        JsonArrayRequest jsonArrayRequest=new JsonArrayRequest(Request.Method.GET, "https://content.example/Fashion/Folder/get_categoryItemImage.php", null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                AnimationView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                arrayList.clear();
                for (int i=0;i<response.length();i++){

                    try {
                        JSONObject jo =response.getJSONObject(i);
                        String id=jo.getString("id");
                        String cat_name=jo.getString("cat_name");
                        String img_url=jo.getString("img_url");

                        // A fresh map per row keeps each list entry a separate object; reusing one
                        // map would leave every entry pointing at the last row.
                        hashMap=new HashMap<>();

                        hashMap.put("id",id);
                        hashMap.put("cat_name",cat_name);
                        hashMap.put("img_url",img_url);

                        arrayList.add(hashMap);

                        // A new adapter and three-column layout are attached after each parsed
                        // row, so once the loop ends the grid is bound to an adapter that sees
                        // every parsed row.
                        if (arrayList!=null){
                            MyAdapter myAdapter=new MyAdapter();
                            recyclerView.setAdapter(myAdapter);

                            GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
                            recyclerView.setLayoutManager(layoutManager);


                        }

                    } catch (JSONException e) {
                        // A row missing id, cat_name or img_url, or a non-object entry, is skipped.
                        e.printStackTrace();
                    }


                }

            }
        }, new Response.ErrorListener() {
            // After a failed request the loading animation is hidden and the failure is told.
            @Override
            public void onErrorResponse(VolleyError error) {
                AnimationView.setVisibility(View.GONE);
                Toast.makeText(AnimationView.getContext(), "Could not load the categories", Toast.LENGTH_SHORT).show();

            }
        });

        // Assigned before the request is added, so onDestroyView, which calls stop on this field,
        // finds the queue made for the current view.
        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(jsonArrayRequest);
    }


    /**
     * When no ad has loaded, the tap passes with no ad, and count still advances, so the next
     * attempt comes four taps later.
     */
    private void showInterstitial() {
        // Show the ad only if it has been loaded
        if (mInterstitialAd != null) {
            mInterstitialAd.show((Activity) getContext());
        }
    }

    /**
     * Requests an interstitial using the unit id from the string resources. A success stores it
     * and chains the next load from the dismiss callback. A failure leaves the field null, and
     * within this class nothing loads again until onCreateView runs again.
     */
    private void loadFullscreenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getContext(), getString(R.string.interstitial_adsUnitId), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The shown ad is dropped, as an ad instance cannot be shown twice, and a
                        // new one is requested so that a later fourth tap has one ready.
                        mInterstitialAd = null;
                        loadFullscreenAd();

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }


    /**
     * Inner class, so it reads the fragment's arrayList, catagory_name and count directly instead
     * of holding its own copies.
     */
    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        public MyAdapter() {

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates each tile with the fragment's layout inflater, and the parent is used only
            // for layout params.
            View itemView=getLayoutInflater().inflate(R.layout.catagory_lay,parent,false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Safe for every bound position, because getItemCount returns this array's length.
            holder.tv_catagoryName.setText(catagory_name[position]);


            hashMap=new HashMap<>();
            // Row data is looked up by adapter position, but the item count comes from the string
            // array, so a tile past the response's rows gets no image. The server order, the
            // string array order and the position-to-endpoint chain below must all match, or a
            // tile will show one category's image and open another's list.
            if (position<arrayList.size()){
                hashMap=arrayList.get(position);
            }
            // For a position with no response row, the empty map yields null, and the Glide call
            // is skipped.
            String img_url=hashMap.get("img_url");
            if (img_url !=null){
                try {
                    // The same loading drawable stands in both while the image downloads and when
                    // it fails.
                    Glide.with(getContext())
                            .load(img_url)
                            .fitCenter()
                            .placeholder(R.drawable.loading_img)
                            .error(R.drawable.loading_img)
                            .into( holder.img_cat);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            // The listener keeps the position it was bound with. Both static fields are written
            // before startActivity, so they already hold this tile's values when the activity is
            // started.
            holder.img_cat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: tapping tile 0 stores the Trendy endpoint and catagory_name[0];
                    // tile 5 stores the Winter endpoint and catagory_name[5]. Positions above 21
                    // match no branch and start nothing.
                    if (position==0){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Trendy/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }
                    else if (position==1){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Popular/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }
                    else if (position==2){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Formal/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    } else if (position==3) {
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Casual/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }

                    else if (position==4) {
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Summer/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }

                    else if (position==5){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Winter/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }
                    else if (position==6){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Dating/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }
                    else if (position==7){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Party/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }
                    else if (position==8){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Strectfashion/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==9){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Tshirt/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==10){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Businessman/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==11){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Festivewear/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==12){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Innorwear/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==13){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Shirt/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==14){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Jackets/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==15){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Hoodies/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==16){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Jeany/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==17){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Shorts/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==18){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Swim/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==19){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Wallets/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==20){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Watches/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }else if (position==21){
                        Catagory_Img_List.url="https://content.example/Fashion/Catagory/Shoes/get_data.php";
                        Catagory_Img_List.catagoryName=catagory_name[position];
                        startActivity(new Intent(getActivity(),Catagory_Img_List.class));

                    }
                    // Runs after every branch, including taps that start nothing. Taps 1 to 3 show
                    // no ad, tap 4 gives 4 % 4 == 0 and calls showInterstitial, and tap 8 calls it
                    // again.
                    count++;
                    if (count % 4 == 0){
                        showInterstitial();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The tile count follows the label array, not the response size, so the grid can show
            // tiles before any data arrives.
            return catagory_name.length;
        }

        /**
         * Finds the image and label views once, when the tile is inflated; bindings then reuse
         * them as the tile is recycled.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public MyViewHolder(@NonNull View viewItem) {
                super(viewItem);
                img_cat=viewItem.findViewById(R.id.img_cat);
                tv_catagoryName=viewItem.findViewById(R.id.tv_catagoryName);


            }

            ImageView img_cat;
            TextView tv_catagoryName;


        }
    }
}
