/*
 * Gives a pager one page per image URL in the list passed in. instantiateItem inflates pager_item,
 * loads the URL into its image view with noimagefound as the drawable argument, and adds the page
 * to the container. The page view doubles as the key that isViewFromObject compares and
 * destroyItem removes.
 */
package sams.samssolutions.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import sams.samssolutions.R;
import sams.samssolutions.util.ImageLoader;

public class ViewPagerAdapter extends PagerAdapter {

    private ArrayList<String> alProductImage = new ArrayList<>();
    private Context mContext;

    public ViewPagerAdapter(Context context, ArrayList<String> alProductImage) {
        this.mContext = context;
        this.alProductImage = alProductImage;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return alProductImage.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the key is the very view added in instantiateItem. The
        // cast requires pager_item's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup containerPager, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, containerPager, false);
        ImageView imgPagerImage = view.findViewById(R.id.img_pager_item);
        ImageLoader.loadImage(mContext, imgPagerImage, alProductImage.get(position), R.drawable.noimagefound);
        containerPager.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup containerPager, int position, Object object) {
        // Removes exactly the view that instantiateItem added for this position.
        containerPager.removeView((LinearLayout) object);
        notifyDataSetChanged();
    }
}
