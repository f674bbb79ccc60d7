/*
 * Builds the home screen: an image slider whose slides open web links, a two-column grid
 * previewing up to four newly added images, a row of category buttons and two view-all links.
 * onCreateView reads the category labels and then calls createSlider, which creates the request
 * queue, before RequestData, which adds its request to that same queue, so that order must hold.
 * Category buttons pass an endpoint URL and a label to Catagory_Img_List through its static
 * fields, and grid taps pass the preview list and position to View_Image the same way. Only the
 * view-all links offer the interstitial ad, which is loaded at view creation and reloaded after
 * each dismissal.
 */
package com.landarix.fashionhairstyles.Fr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.interfaces.ItemClickListener;
import com.denzcoskun.imageslider.models.SlideModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.landarix.fashionhairstyles.R;
import com.landarix.fashionhairstyles.activity.Catagory_Ac;
import com.landarix.fashionhairstyles.activity.Catagory_Img_List;
import com.landarix.fashionhairstyles.activity.NewAddAllImg;
import com.landarix.fashionhairstyles.activity.View_Image;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_fr extends Fragment {

    /**
     * Labels from the CatagoryItemName array, read at fixed indices by the button listeners. The
     * array needs at least 22 entries, because the shoes button reads index 21.
     */
    private String catagory_name[];
    RecyclerView new_addedRecyclerView;
    /**
     * Holds the new-image preview. RequestData refills it on each response, and the same object is
     * handed to View_Image on tap.
     */
    ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    ProgressBar progressBar;
    /**
     * Scratch map shared by the slider parse, the slider tap and the grid parse; each parse makes
     * a new map per entry before adding it.
     */
    HashMap<String,String> hashMap;
    ImageSlider imageSlider;
    /**
     * tv_viewall opens Catagory_Ac and new_viewall opens NewAddAllImg, and both offer the ad
     * first.
     */
    TextView tv_viewall,new_viewall;
    /**
     * Kept parallel to the slider's images: entry i holds the id, image URL and link for slide i,
     * and a tap looks up its link here.
     */
    ArrayList<HashMap<String,String>> sliderArrayList = new ArrayList<>();
    Button btn_trendy, btn_summer,btn_popular,btn_winter,btn_Formal,btn_tshirt,btn_Casual,btn_watches,btn_party,btn_shoes;
    /**
     * Null until a load succeeds and again after each dismissal.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Created in createSlider, reused by RequestData and stopped in onDestroyView.
     */
    RequestQueue requestQueue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_fr, container, false);

        new_addedRecyclerView = view.findViewById(R.id.new_addedRecyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        imageSlider =view.findViewById(R.id.image_slider);
        tv_viewall = view.findViewById(R.id.tv_viewall);
        new_viewall = view.findViewById(R.id.new_viewall);

        btn_trendy = view.findViewById(R.id.btn_trendy);
        btn_summer = view.findViewById(R.id.btn_summer);
        btn_popular = view.findViewById(R.id.btn_popular);
        btn_winter = view.findViewById(R.id.btn_winter);
        btn_Formal = view.findViewById(R.id.btn_Formal);
        btn_tshirt = view.findViewById(R.id.btn_tshirt);
        btn_Casual = view.findViewById(R.id.btn_Casual);
        btn_watches = view.findViewById(R.id.btn_watches);
        btn_party = view.findViewById(R.id.btn_party);
        btn_shoes = view.findViewById(R.id.btn_shoes);

        // Read before setClickListeners, although the listeners only index into it when tapped.
        catagory_name = getResources().getStringArray(R.array.CatagoryItemName);
        createSlider();
        setClickListeners();
        loadFullscreenAd();
        // With these two calls swapped, requestQueue would still be null inside RequestData and
        // adding the request would throw a NullPointerException.
        RequestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view makes its own queue, so its dispatcher threads end with the view.
        requestQueue.stop();
    }

    private void setClickListeners() {


        // Each button sets both static fields on Catagory_Img_List before starting it and offers
        // no ad. The label indices follow the array's layout, not the button order: trendy 0,
        // popular 1, formal 2, casual 3, summer 4, winter 5, party 7, T-shirt 9, watches 20, shoes
        // 21.
        btn_trendy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Trendy/get_data.php";
                Catagory_Img_List.catagoryName = catagory_name[0];
                startActivity(new Intent(getActivity(),Catagory_Img_List.class));

            }
        });

        btn_summer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Summer/get_data.php";
                Catagory_Img_List.catagoryName = catagory_name[4];

                startActivity(new Intent(getActivity(),Catagory_Img_List.class));

            }
        });

        btn_popular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Popular/get_data.php";
                Catagory_Img_List.catagoryName = catagory_name[1];

                startActivity(new Intent(getActivity(),Catagory_Img_List.class));
            }
        });

        btn_winter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Winter/get_data.php";
                Catagory_Img_List.catagoryName = catagory_name[5];

                startActivity(new Intent(getActivity(),Catagory_Img_List.class));
            }
        });

        btn_Formal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Formal/get_data.php";
                Catagory_Img_List.catagoryName = catagory_name[2];

                startActivity(new Intent(getActivity(),Catagory_Img_List.class));
            }
        });

        btn_tshirt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Tshirt/get_data.php";
                Catagory_Img_List.catagoryName = catagory_name[9];

                startActivity(new Intent(getActivity(),Catagory_Img_List.class));
            }
        });

        btn_Casual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Casual/get_data.php";
                Catagory_Img_List.catagoryName = catagory_name[3];

                startActivity(new Intent(getActivity(),Catagory_Img_List.class));
            }
        });

        btn_watches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Watches/get_data.php";
                // Index 20 lies far past the other buttons' indices, so a shorter label array
                // fails here only when tapped, not at setup.
                Catagory_Img_List.catagoryName = catagory_name[20];

                startActivity(new Intent(getActivity(),Catagory_Img_List.class));
            }
        });

        btn_party.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Party/get_data.php";
                Catagory_Img_List.catagoryName = catagory_name[7];

                startActivity(new Intent(getActivity(),Catagory_Img_List.class));
            }
        });

        btn_shoes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Catagory_Img_List.url = "https://style-catalog.example/Fashion/Catagory/Shoes/get_data.php";
                Catagory_Img_List.catagoryName = catagory_name[21];

                startActivity(new Intent(getActivity(),Catagory_Img_List.class));
            }
        });

        // The ad is offered before the activity starts; with none loaded, only the start happens.
        tv_viewall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showInterstitial();
                startActivity(new Intent(getActivity(),Catagory_Ac.class));
            }
        });

        new_viewall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showInterstitial();
                startActivity(new Intent(getActivity(),NewAddAllImg.class));
            }
        });

    }

    /**
     * Fetches slider entries, each an object with id, img_url and website_link. An entry with a
     * missing key is left out of both lists, so slide i still matches entry i.
     */
    private void createSlider() {

        String url = "https://style-catalog.example/Fashion/Folder/get_slider_data.php";
        // JsonArrayRequest parses the body itself, so a body that is not a JSON array goes to the
        // error listener and the slider stays unset.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {


                // Both lists are rebuilt from empty on each response, so their indices stay in
                // step.
                ArrayList<SlideModel> imgList = new ArrayList<SlideModel>();
                sliderArrayList.clear();

                for (int i=0; i<response.length();i++){

                    try {
                        JSONObject jsonObject = response.getJSONObject(i);

                        String id = jsonObject.getString("id");
                        String img_url = jsonObject.getString("img_url");
                        String website_link = jsonObject.getString("website_link");

                        imgList.add(new SlideModel(img_url,"",null));

                        hashMap = new HashMap<>();
                        hashMap.put("id",id);
                        hashMap.put("img_url",img_url);
                        hashMap.put("website_link",website_link);
                        sliderArrayList.add(hashMap);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // Set once after the loop, so all parsed slides appear together.
                imageSlider.setImageList(imgList, ScaleTypes.CENTER_CROP);

                imageSlider.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemSelected(int position) {
                        hashMap = sliderArrayList.get(position);
                        String websiteLink = hashMap.get("website_link");
                        // Any app registered for the URI may open it. If none is, the tap does
                        // nothing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(websiteLink));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }

                    // Double taps on a slide are ignored.
                    @Override
                    public void doubleClick(int i) {

                    }
                });


            }
        }, new Response.ErrorListener() {
            // On failure the slider gets no images and no click listener, and no message is shown.
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        });
        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(request);

    }

    private void RequestData() {

        // The bar covers the pending fetch; the success and error listeners both hide it.
        progressBar.setVisibility(View.VISIBLE);
        String url ="https://style-catalog.example/Fashion/New_Added_Images/get_data.php";

        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Hidden before parsing, so a parse failure clears the bar too.
                progressBar.setVisibility(View.GONE);

                try {
                    // Parsed before clearing, so a malformed body throws here and the previous
                    // preview stays in arrayList.
                    JSONArray jsonArray = new JSONArray(response);

                    // Only the first four new images are previewed on the home screen
                    arrayList.clear();
                    // With 10 URLs the loop stops at i=4, and with 3 it stops at i=3, so a short
                    // response gives fewer tiles.
                    for (int i=0; i<4 && i<jsonArray.length(); i++){

                        hashMap = new HashMap<>();
                        hashMap.put("url",jsonArray.getString(i));
                        arrayList.add(hashMap);
                    }

                    if (arrayList!=null){

                        // A new adapter and a two-column layout manager are set on each response;
                        // four items fill two rows of two.
                        NewAddAdapter adapter = new NewAddAdapter();
                        new_addedRecyclerView.setAdapter(adapter);
                        new_addedRecyclerView.setHasFixedSize(false);
                        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),2);
                        new_addedRecyclerView.setLayoutManager(layoutManager);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                // Only the bar is hidden; the grid keeps whatever adapter it had, and none on a
                // first failure.
                Toast.makeText(progressBar.getContext(), "Could not load the new images", Toast.LENGTH_SHORT).show();
            }
        });
        // The slider's queue, made just before, carries this request too.
        requestQueue.add(request);

    }

    private void showInterstitial() {
        if (mInterstitialAd != null) {
            // The fragment's context is its host activity, which show needs.
            mInterstitialAd.show((Activity) getContext());
        }

    }




    private void loadFullscreenAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        // Asynchronous; mInterstitialAd is filled by the callback below once an ad arrives.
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
                        // dismissal keeps one ready for the next view-all tap.
                        mInterstitialAd = null;
                        loadFullscreenAd();
                    }
                });

            }

            // No retry follows a failure, so the view-all links show no ad until the next
            // onCreateView.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });


    }








    /**
     * Reads the fragment's arrayList directly; each response clears and refills that list and then
     * installs a new adapter so the grid redraws.
     */
    private class NewAddAdapter extends RecyclerView.Adapter<NewAddAdapter.MyViewHolder>{


        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Tile views come from new_added_img_view, and the RecyclerView reuses them across
            // binds.
            View view = getLayoutInflater().inflate(R.layout.new_added_img_view, parent,false);
            return new MyViewHolder(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {


            // getItemCount reports arrayList.size(), so the positions bound here fall inside the
            // list.
            String Url = arrayList.get(position).get("url");

            try {

                // The loading_img2 drawable shows while the image loads and again if the URL
                // fails.
                Glide.with(getContext()).load(Url)
                        .placeholder(R.drawable.loading_img2)
                        .error(R.drawable.loading_img2)
                        .into(holder.imageView);


            }catch (Exception e){

                e.printStackTrace();


            }

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tapped index goes with the list, so with four previews a tap on the
                    // third tile passes pos 2.
                    View_Image.arrayList = arrayList;
                    View_Image.pos = position;

                    startActivity(new Intent(getActivity(), View_Image.class));

                }
            });



        }

        /**
         * At most four, capped by the loop in RequestData.
         */
        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{

            ImageView imageView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                imageView = itemView.findViewById(R.id.image_view);

            }
        }
    }


}
