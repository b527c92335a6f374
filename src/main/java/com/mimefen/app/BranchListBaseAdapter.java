/*
 * Feeds the branch list: each row shows a branch's name and address in black and a thumbnail
 * chosen by the branch's image number. Rows are inflated once and recycled through a ViewHolder
 * stored as the view's tag, so child views are looked up only on inflation.
 */
package com.mimefen.app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class BranchListBaseAdapter extends BaseAdapter
{
	/**
	 * Static, so every adapter instance reads the list passed to the most recent constructor call.
	 */
	private static ArrayList<Branch> branchDetails;
	
	private LayoutInflater inflater;
	
	/**
	 * Indexed by image number minus one: image 3 reads index 2, the leeds drawable. The order must
	 * match the numbers ContactActivity assigns.
	 */
	private Integer[] imgid=
					{
						R.drawable.delibar,
						R.drawable.cafebar,
						R.drawable.leeds,
						R.drawable.manchester,
						R.drawable.catering
					};
	
	public BranchListBaseAdapter(Context context, ArrayList<Branch> results)
	{
		branchDetails = results;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()
	{
		return branchDetails.size();
	}

	@Override
	public Object getItem(int position)
	{
		return branchDetails.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Row position doubles as the id, since Branch has no id field.
		return position;
	}
	
	static class ViewHolder
	{
		TextView branchName;
		TextView branchAddress;
		ImageView branchImage;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_details_view, null);
			holder = new ViewHolder();
			holder.branchName = (TextView) convertView.findViewById(R.id.name);
			holder.branchAddress = (TextView) convertView.findViewById(R.id.itemDescription);
			holder.branchImage = (ImageView) convertView.findViewById(R.id.photo);
			
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.branchName.setText(branchDetails.get(position).getBranchName());
		holder.branchName.setTextColor(Color.BLACK);
		
		holder.branchAddress.setText(branchDetails.get(position).getBranchAddress());
		holder.branchAddress.setTextColor(Color.BLACK);
		
		// Branch image numbers start at 1
		holder.branchImage.setImageResource(imgid[branchDetails.get(position).getBranchImage()-1]);
		
		return convertView;
	}
}
