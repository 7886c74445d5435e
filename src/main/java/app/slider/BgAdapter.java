/*
 * Shows a list of background drawables as image tiles and sends taps to BgItemClickListener. Each
 * row loads its resource id through Glide with center-crop scaling. The tap handler reads the same
 * static bgIds array, using the position captured at bind time, and meaningMode decides which
 * activity the click goes to.
 */
package app.slider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;

import world.media.quotescreator.picturequotesandstatus.R;

public class BgAdapter extends RecyclerView.Adapter {

    /**
     * Static, so each new BgAdapter replaces the array that every adapter instance and every
     * BgItemClickListener reads; a listener built earlier indexes the newest array.
     */
    public static int[] bgIds;
    public Context context;
    public boolean meaningMode;

    public BgAdapter(Context context, int[] bgIds,boolean meaningMode) {
        this.context = context;
        BgAdapter.bgIds = bgIds;
        this.meaningMode=meaningMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bg, parent, false);
        return new BgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BgViewHolder bgViewHolder = (BgViewHolder) holder;

        if (bgIds.length > 0) {
            // Load the drawable resource, keyed by the app version signature
            RequestManager requestManager = Glide.with(context);
            Integer bgId = bgIds[position];
            // The resource id is set directly as the model on a Drawable RequestBuilder, and
            // isModelSet marks it as given so the request loads it.
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
            requestBuilder.model = bgId;
            requestBuilder.isModelSet = true;
            // The signature is keyed to the app version, so a cached image of this resource is
            // reused only while the app version stays the same.
            Key versionKey = ApplicationVersionSignature.obtain(requestBuilder.context);
            BaseRequestOptions options = requestBuilder.apply(new RequestOptions().signature(versionKey));
            // CENTER_OUTSIDE downsampling with CenterCrop fills the tile and trims the overflow;
            // being optional, the transform is skipped for resource types Glide cannot transform.
            BaseRequestOptions transformed = options.optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
            transformed.isScaleOnlyOrNoTransform = true;
            ((RequestBuilder) transformed).into(bgViewHolder.bgImage);
        }

        // Built on every bind, so a recycled holder gets a listener carrying its new position.
        bgViewHolder.bgImage.setOnClickListener(new BgItemClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return bgIds.length;
    }

    public class BgViewHolder extends RecyclerView.ViewHolder {

        public ImageView bgImage;
        public final View view;

        public BgViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;

            bgImage = itemView.findViewById(R.id.img_bg);

        }
    }
}
