/*
 * Binds a list of LocationItem entries to RecyclerView rows. It inflates item_container_location
 * for each holder and fills its image and three text views from the item at each position. The
 * list is kept by reference, not copied, so later changes to it appear only after the owner
 * notifies the adapter.
 */
package com.dorleza.aipromptmaker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flaviofaria.kenburnsview.KenBurnsView;

import java.util.List;

public final class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {

  public final List<LocationItem> locations;

  public LocationAdapter(List<LocationItem> locations) {
    this.locations = locations;
  }

  @NonNull
  @Override
  public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    return new LocationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_container_location, parent, false));
  }

  public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
    LocationItem location = locations.get(position);
    holder.image.setImageResource(location.imageResource);
    holder.title.setText(location.name);
    holder.location.setText(location.description);
    // rating is a boxed Float, so String.valueOf gives "null" for a missing rating and "4.5" for
    // 4.5f.
    holder.rating.setText(String.valueOf(location.rating));
  }

  public int getItemCount() {
    return locations.size();
  }

  public static final class LocationViewHolder extends RecyclerView.ViewHolder {
    public final KenBurnsView image;
    public final TextView title;
    public final TextView location;
    public final TextView rating;

    public LocationViewHolder(@NonNull View itemView) {
      super(itemView);

      image = itemView.findViewById(R.id.kbvLocation);
      title = itemView.findViewById(R.id.textTitle);
      location = itemView.findViewById(R.id.textLocation);
      rating = itemView.findViewById(R.id.textStartRating);
    }
  }

}
