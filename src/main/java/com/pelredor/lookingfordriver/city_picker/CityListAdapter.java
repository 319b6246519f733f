/*
 * Feeds a RecyclerView city picker whose rows are a location row at position 0, a hot-cities row
 * at position 1 and one row per city after that. The constructor pads the caller's city list with
 * two placeholder entries so that list indices equal adapter positions. getItemViewType maps each
 * position to a row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * dispatches to a bind method for that kind. Clicks go either straight to
 * CityPickerActivity.finishWithCity or to the OnCityClickListener set through setListener.
 * buildSections groups the same list by section letter so that getSectionPosition can map a letter
 * group to its first adapter position.
 */
package com.pelredor.lookingfordriver.city_picker;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelredor.lookingfordriver.R;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Decides how bindLocationHolder renders the location row and how clicks on it are handled.
     * Only the three codes listed are handled; any other value leaves the text unchanged and the
     * row click does nothing.
     */
    private int locationState = 111;//111定位，666点击重新定位,888定位到城市
    private CityPickerActivity activity;
    private LayoutInflater inflater;
    private List<City> cities;
    private OnCityClickListener listener;
    private List<LetterGroup> sections;
    /**
     * Maps each adapter position to the index of its group in sections; filled by buildSections.
     */
    private SparseIntArray itemSections;
    /**
     * Maps each group index to the adapter position of its first city; read by getSectionPosition.
     */
    private SparseIntArray sectionPositions;
    private String locatedCity;
    /**
     * City shown and reported by the location row when locationState is 888.
     */
    private String selectedCity;

    public CityListAdapter(CityPickerActivity activity, List<City> cities, String locatedCity) {
        this.activity = activity;
        this.cities = cities;
        this.locatedCity = locatedCity;
        inflater = LayoutInflater.from(activity);
        // Inserts two placeholder cities into the caller's list, modifying it in place. Indices 0
        // and 1 then back the location and hot rows, and real cities start at index 2; every
        // position-based lookup below relies on this offset.
        cities.add(0, new City("", "0"));
        cities.add(1, new City("", "1"));
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the kind: 0 is the location row, 1 the hot row and anything else
        // a city row, so only these three types ever reach onCreateViewHolder.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a type other than 0, 1 or 2, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.view_location_city, parent, false);
                holder = new LocationViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.view_hot_city, parent, false);
                holder = new HotViewHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.view_normal_city, parent, false);
                holder = new NormalViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Derives the type from the position again, so the cast matches the holder that
        // onCreateViewHolder built for that same type.
        switch (getItemViewType(position)) {
            case 0:
                bindLocationHolder((LocationViewHolder) holder);
                break;
            case 1:
                bindHotHolder((HotViewHolder) holder);
                break;
            case 2:
                bindNormalHolder((NormalViewHolder) holder, position);
                break;
        }
    }

    /**
     * Shows the city name, and shows the letter header only on the first city of each run of the
     * same letter. Example: cities at positions 2, 3 and 4 with letters A, A, B show the header at
     * 2 and 4 and hide it at 3.
     */
    private void bindNormalHolder(NormalViewHolder holder, int position) {
        final String name = cities.get(position).getName();
        holder.textName.setText(name);
        String letter = SectionHelper.getSectionLetter(cities.get(position).getPinyin());
        // Position 2 is the first real city. Comparing it with position 1 would read the hot-row
        // placeholder, so it always shows its letter.
        if (position == 2) {
            //第一条数据显示Letter
            holder.textLetter.setVisibility(View.VISIBLE);
            holder.textLetter.setText(letter);
        } else {
            String prevLetter = SectionHelper.getSectionLetter(cities.get(position - 1).getPinyin());
            if (letter.equals(prevLetter)) {
                // Hidden explicitly because a recycled holder may still have its header visible
                // from an earlier bind.
                holder.textLetter.setVisibility(View.GONE);
            } else {
                holder.textLetter.setVisibility(View.VISIBLE);
                holder.textLetter.setText(letter);
            }
        }
        // name is captured as final, so the click reports the city bound here. Nothing happens
        // when no listener is set.
        holder.textName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCityClick(name);
                }
            }
        });
    }

    /**
     * 设置热门城市点击事件
     */
    private void bindHotHolder(HotViewHolder holder) {
        // Every hot slot gets the same text and the same click action, and that action closes the
        // picker through the activity rather than through the listener.
        holder.hotCity1.setText("");
        holder.hotCity2.setText("");
        holder.hotCity3.setText("");
        holder.hotCity4.setText("");
        holder.hotCity5.setText("");
        holder.hotCity6.setText("");
        holder.hotCity7.setText("");
        holder.hotCity8.setText("");
        holder.hotCity9.setText("");
        holder.hotCity1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithCity("");
            }
        });
        holder.hotCity2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithCity("");
            }
        });
        holder.hotCity3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithCity("");
            }
        });
        holder.hotCity4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithCity("");
            }
        });
        holder.hotCity5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithCity("");
            }
        });
        holder.hotCity6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithCity("");
            }
        });
        holder.hotCity7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithCity("");
            }
        });
        holder.hotCity8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithCity("");
            }
        });
        holder.hotCity9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finishWithCity("");
            }
        });
    }

    /**
     * 初始化定位状态
     */
    private void bindLocationHolder(LocationViewHolder holder) {
        // Only the 111 state makes the text itself finish the activity with locatedCity; the other
        // states leave clicks to the whole-row listener below.
        switch (locationState) {
            case 111:
                holder.tvLocatedCity.setText(locatedCity);
                holder.tvLocatedCity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finishWithCity(locatedCity);
                    }
                });
                break;
            case 666:
                //点击重新定位
                holder.tvLocatedCity.setText("");
                break;
            case 888:
                holder.tvLocatedCity.setText(selectedCity);

        }
        // The row listener is attached again on every bind and reads locationState at click time.
        // In state 666 it calls onLocationClick, in state 888 it reports selectedCity through
        // onCityClick, and in state 111 it does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationState == 666) {
                    if (listener != null) {
                        listener.onLocationClick();
                    }
                } else if (locationState == 888 && listener != null) {
                    listener.onCityClick(selectedCity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Includes the two padding rows, so an adapter built over n cities reports n + 2.
        return cities.size();
    }

    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    /**
     * 索引相关
     */
    public List<LetterGroup> buildSections() {
        // Rebuilds sections, itemSections and sectionPositions from scratch, so call it again
        // after the city list changes. A group covers a run of items with the same letter, and a
        // letter that appears again after a different one opens a second group. Example: letters
        // A, A, B give sections [A, B], itemSections {0:0, 1:0, 2:1} and sectionPositions {0:0,
        // 1:2}.
        resetCollections();

        int count = getItemCount();
        // An empty list returns the freshly cleared, empty sections.
        if (count < 1)
            return sections;

        int sectionCount = 0;
        String letter;

        for (int i = 0; i < count; i++) {
            letter = SectionHelper.getSectionLetter(cities.get(i).getPinyin());

            int size = sections.size();

            int lastSectionIndex;
            // For the first item size is 0, so lastSectionIndex 0 is not below the size and the
            // first branch opens group 0 at position 0. After that lastSectionIndex is always size
            // - 1, so only the else branch runs.
            if (size == 0) {
                lastSectionIndex = 0;
            } else {
                lastSectionIndex = sections.size() - 1;
            }

            if (lastSectionIndex >= sections.size()) {
                if (lastSectionIndex == 0) {
                    sections.add(new LetterGroup(letter));
                    sectionCount = lastSectionIndex;
                    sectionPositions.put(sectionCount, i);
                }
            } else {
                // When the last group is an EasyImageSection, the next item always opens a new
                // group, whatever its letter.
                if (sections.get(lastSectionIndex) instanceof EasyImageSection) {
                    sections.add(new LetterGroup(letter));
                    sectionCount = lastSectionIndex + 1;
                    sectionPositions.put(sectionCount, i);
                } else if (!sections.get(lastSectionIndex).letter.equals(letter)) {
                    sections.add(new LetterGroup(letter));
                    sectionCount = lastSectionIndex + 1;
                    sectionPositions.put(sectionCount, i);
                } else {
                    // The item has the same letter as the last group, so it joins that group and
                    // no new start position is recorded.
                    sectionCount = lastSectionIndex;
                }
            }

            // Every position gets a group index, including the two padding rows.
            itemSections.put(i, sectionCount);
        }
        return sections;
    }

    /**
     * Creates the three collections on first use and empties them on later calls, so buildSections
     * always starts from nothing.
     */
    private void resetCollections() {
        if (sections == null) {
            sections = new ArrayList<>();
        }
        if (sections.size() > 0) {
            sections.clear();
        }

        if (itemSections == null) {
            itemSections = new SparseIntArray();
        }
        if (itemSections.size() > 0) {
            itemSections.clear();
        }

        if (sectionPositions == null)
            sectionPositions = new SparseIntArray();

        if (sectionPositions.size() > 0)
            sectionPositions.clear();

    }

    public int getSectionPosition(int index) {
        // SparseIntArray.get returns 0 for an unknown key, so a group index that was never
        // recorded maps to position 0, the location row.
        return sectionPositions.get(index);
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_located_city)
        TextView tvLocatedCity;

        public LocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_city_1)
        TextView hotCity1;
        @BindView(R.id.hot_city_2)
        TextView hotCity2;
        @BindView(R.id.hot_city_3)
        TextView hotCity3;
        @BindView(R.id.hot_city_4)
        TextView hotCity4;
        @BindView(R.id.hot_city_5)
        TextView hotCity5;
        @BindView(R.id.hot_city_6)
        TextView hotCity6;
        @BindView(R.id.hot_city_7)
        TextView hotCity7;
        @BindView(R.id.hot_city_8)
        TextView hotCity8;
        @BindView(R.id.hot_city_9)
        TextView hotCity9;

        public HotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_letter)
        TextView textLetter;
        @BindView(R.id.text_name)
        TextView textName;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host screen. onCityClick receives the name of a clicked city row or the
     * selected city; onLocationClick is called from the 666 state of the location row.
     */
    public interface OnCityClickListener {
        void onCityClick(String name);

        void onLocationClick();
    }
}
