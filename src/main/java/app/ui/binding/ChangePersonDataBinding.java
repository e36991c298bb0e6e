/*
 * Holds typed references to the views of the item_changepersondata_layout resource so callers need
 * no findViewById calls of their own. Either inflate overload builds the view tree and passes it
 * to bind, which looks up 29 child views by id in a fixed order and hands them to the private
 * constructor. The constructor stores every reference in a final field, so each binding is tied to
 * one view tree for its whole life. If any id is absent from the tree, bind throws instead of
 * returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.app.R;
import com.weltezo.app.view.CircleImageView;

/**
 * Implements ViewBinding, whose only required member is getRoot, so code written against that
 * interface can reach the top view without knowing this concrete class.
 */
public final class ChangePersonDataBinding implements ViewBinding
{
	/**
	 * The top-level view of the tree; it is private and reached only through getRoot, while the
	 * child views are public fields.
	 */
	@NonNull private final LinearLayout rootView;
	
	/**
	 * Each public field is assigned once by the constructor from a lookup that bind has already
	 * null-checked, so the NonNull annotations hold for every instance that bind returns.
	 */
	@NonNull public final ImageView addPersonIv;
	@NonNull public final ImageView addShopIv;
	@NonNull public final ImageView addWorkIv;
	@NonNull public final TextView changeSendCodeCv;
	@NonNull public final EditText changeTelEt;
	@NonNull public final TextView checkResultTv;
	@NonNull public final EditText editContentEt;
	@NonNull public final ImageView idCardIv;
	@NonNull public final RecyclerView idCardRv;
	@NonNull public final RelativeLayout introductionRl;
	@NonNull public final TextView introductionTv;
	@NonNull public final ImageView lifeAddIv;
	@NonNull public final ImageView lifeIv;
	@NonNull public final RecyclerView lifeRv;
	@NonNull public final RelativeLayout nickNameRl;
	@NonNull public final TextView nickNameTv;
	@NonNull public final ImageView nvqIv;
	@NonNull public final RecyclerView nvqRv;
	@NonNull
	public final LinearLayout personLl;
	
	@NonNull public final EditText personNameEt;
	@NonNull public final LinearLayout shopLl;
	@NonNull public final AppCompatButton submitPersonDataBtn;
	@NonNull public final TextView telTv;
	@NonNull public final CircleImageView userImgIv;
	@NonNull public final RelativeLayout userImgRl;
	@NonNull public final EditText verifyCodeEt;
	@NonNull public final RelativeLayout verifyCodeRl;
	@NonNull public final TextView verifyCodeTv;
	@NonNull
	public final LinearLayout workLl;
	
	/**
	 * Private, so the only way to get an instance is through bind or inflate, which guarantee that
	 * no argument is null; the argument order must match the call in bind exactly, because several
	 * neighbouring parameters share a type and a swap would still compile.
	 */
	private ChangePersonDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPersonIv,
	                                @NonNull ImageView addShopIv, @NonNull ImageView addWorkIv,
	                                @NonNull TextView changeSendCodeCv, @NonNull EditText changeTelEt,
	                                @NonNull TextView checkResultTv, @NonNull EditText editContentEt,
	                                @NonNull ImageView idCardIv, @NonNull RecyclerView idCardRv,
	                                @NonNull RelativeLayout introductionRl, @NonNull TextView introductionTv,
	                                @NonNull ImageView lifeAddIv, @NonNull ImageView lifeIv,
	                                @NonNull RecyclerView lifeRv, @NonNull RelativeLayout nickNameRl,
	                                @NonNull TextView nickNameTv, @NonNull ImageView nvqIv,
	                                @NonNull RecyclerView nvqRv, @NonNull LinearLayout personLl,
	                                @NonNull EditText personNameEt, @NonNull LinearLayout shopLl,
	                                @NonNull AppCompatButton submitPersonDataBtn, @NonNull TextView telTv,
	                                @NonNull CircleImageView userImgIv, @NonNull RelativeLayout userImgRl,
	                                @NonNull EditText verifyCodeEt, @NonNull RelativeLayout verifyCodeRl,
	                                @NonNull TextView verifyCodeTv, @NonNull LinearLayout workLl)
	{
		this.rootView = rootView;
		this.addPersonIv = addPersonIv;
		this.addShopIv = addShopIv;
		this.addWorkIv = addWorkIv;
		this.changeSendCodeCv = changeSendCodeCv;
		this.changeTelEt = changeTelEt;
		this.checkResultTv = checkResultTv;
		this.editContentEt = editContentEt;
		this.idCardIv = idCardIv;
		this.idCardRv = idCardRv;
		this.introductionRl = introductionRl;
		this.introductionTv = introductionTv;
		this.lifeAddIv = lifeAddIv;
		this.lifeIv = lifeIv;
		this.lifeRv = lifeRv;
		this.nickNameRl = nickNameRl;
		this.nickNameTv = nickNameTv;
		this.nvqIv = nvqIv;
		this.nvqRv = nvqRv;
		this.personLl = personLl;
		this.personNameEt = personNameEt;
		this.shopLl = shopLl;
		this.submitPersonDataBtn = submitPersonDataBtn;
		this.telTv = telTv;
		this.userImgIv = userImgIv;
		this.userImgRl = userImgRl;
		this.verifyCodeEt = verifyCodeEt;
		this.verifyCodeRl = verifyCodeRl;
		this.verifyCodeTv = verifyCodeTv;
		this.workLl = workLl;
	}
	
	/**
	 * Returns the same LinearLayout that was passed into bind, typed narrowly so callers can use
	 * LinearLayout methods without a cast.
	 */
	@NonNull
	@Override
	public LinearLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static ChangePersonDataBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Delegates with no parent and no attaching, so the inflated tree gets no layout params
		// from a parent and is not placed in any hierarchy.
		return inflate(inflater, null, false);
	}
	
	/**
	 * When attachToParent is true, parent must not be null, because it is dereferenced to add the
	 * new view.
	 */
	@NonNull
	public static ChangePersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
	                                              boolean attachToParent)
	{
		// The last argument is always false, even when attaching is requested: parent is used here
		// only to build matching layout params, and attaching is done separately below so that
		// root stays the inflated view rather than the parent.
		View root = inflater.inflate(R.layout.item_changepersondata_layout, parent, false);
		if (attachToParent)
		{
			// Adding the view after inflating means bind below receives the layout's own root, not
			// the parent it was added to.
			parent.addView(root);
		}
		// The freshly inflated tree goes through the same id checks as a view handed straight to
		// bind.
		return bind(root);
	}
	
	/**
	 * Can also wrap a view tree inflated elsewhere, as long as its root is a LinearLayout and
	 * every id below appears somewhere in it.
	 */
	@NonNull
	public static ChangePersonDataBinding bind(@NonNull View rootView)
	{
		// Declared outside the labelled block so that, after a break, it still holds the id whose
		// lookup failed and can be named in the exception.
		int id;
		// Leaving this block early means the view with the current id was not found.
		missingId:
		{
			// Each step first stores the id, then searches the tree, then breaks on null; that
			// order keeps id equal to the failing lookup when control leaves the block.
			id = R.id.addPersonIv;
			ImageView addPersonIv = rootView.findViewById(id);
			if (addPersonIv == null)
			{
				break missingId;
			}
			
			id = R.id.addShopIv;
			ImageView addShopIv = rootView.findViewById(id);
			if (addShopIv == null)
			{
				break missingId;
			}
			
			id = R.id.addWorkIv;
			ImageView addWorkIv = rootView.findViewById(id);
			if (addWorkIv == null)
			{
				break missingId;
			}
			
			// This lookup's resource id uses underscores while the field name is camel case, so
			// renaming one does not rename the other.
			id = R.id.change_send_code_cv;
			TextView changeSendCodeCv = rootView.findViewById(id);
			if (changeSendCodeCv == null)
			{
				break missingId;
			}
			
			id = R.id.changeTelEt;
			EditText changeTelEt = rootView.findViewById(id);
			if (changeTelEt == null)
			{
				break missingId;
			}
			
			id = R.id.checkResultTv;
			TextView checkResultTv = rootView.findViewById(id);
			if (checkResultTv == null)
			{
				break missingId;
			}
			
			id = R.id.editContentEt;
			EditText editContentEt = rootView.findViewById(id);
			if (editContentEt == null)
			{
				break missingId;
			}
			
			id = R.id.idCardIv;
			ImageView idCardIv = rootView.findViewById(id);
			if (idCardIv == null)
			{
				break missingId;
			}
			
			id = R.id.idCardRv;
			RecyclerView idCardRv = rootView.findViewById(id);
			if (idCardRv == null)
			{
				break missingId;
			}
			
			id = R.id.introductionRl;
			RelativeLayout introductionRl = rootView.findViewById(id);
			if (introductionRl == null)
			{
				break missingId;
			}
			
			id = R.id.introductionTv;
			TextView introductionTv = rootView.findViewById(id);
			if (introductionTv == null)
			{
				break missingId;
			}
			
			id = R.id.lifeAddIv;
			ImageView lifeAddIv = rootView.findViewById(id);
			if (lifeAddIv == null)
			{
				break missingId;
			}
			
			id = R.id.lifeIv;
			ImageView lifeIv = rootView.findViewById(id);
			if (lifeIv == null)
			{
				break missingId;
			}
			
			id = R.id.lifeRv;
			RecyclerView lifeRv = rootView.findViewById(id);
			if (lifeRv == null)
			{
				break missingId;
			}
			
			id = R.id.nickNameRl;
			RelativeLayout nickNameRl = rootView.findViewById(id);
			if (nickNameRl == null)
			{
				break missingId;
			}
			
			id = R.id.nickNameTv;
			TextView nickNameTv = rootView.findViewById(id);
			if (nickNameTv == null)
			{
				break missingId;
			}
			
			id = R.id.nvqIv;
			ImageView nvqIv = rootView.findViewById(id);
			if (nvqIv == null)
			{
				break missingId;
			}
			
			id = R.id.nvqRv;
			RecyclerView nvqRv = rootView.findViewById(id);
			if (nvqRv == null)
			{
				break missingId;
			}
			
			id = R.id.personLl;
			LinearLayout personLl = rootView.findViewById(id);
			if (personLl == null)
			{
				break missingId;
			}
			
			id = R.id.personNameEt;
			EditText personNameEt = rootView.findViewById(id);
			if (personNameEt == null)
			{
				break missingId;
			}
			
			id = R.id.shopLl;
			LinearLayout shopLl = rootView.findViewById(id);
			if (shopLl == null)
			{
				break missingId;
			}
			
			id = R.id.submitPersonDataBtn;
			AppCompatButton submitPersonDataBtn = rootView.findViewById(id);
			if (submitPersonDataBtn == null)
			{
				break missingId;
			}
			
			id = R.id.telTv;
			TextView telTv = rootView.findViewById(id);
			if (telTv == null)
			{
				break missingId;
			}
			
			id = R.id.userImgIv;
			// Typed to the app's own CircleImageView; if the layout puts a different view class
			// under this id, the assignment fails with a ClassCastException rather than a null
			// result.
			CircleImageView userImgIv = rootView.findViewById(id);
			if (userImgIv == null)
			{
				break missingId;
			}
			
			id = R.id.userImgRl;
			RelativeLayout userImgRl = rootView.findViewById(id);
			if (userImgRl == null)
			{
				break missingId;
			}
			
			id = R.id.verifyCodeEt;
			EditText verifyCodeEt = rootView.findViewById(id);
			if (verifyCodeEt == null)
			{
				break missingId;
			}
			
			id = R.id.verifyCodeRl;
			RelativeLayout verifyCodeRl = rootView.findViewById(id);
			if (verifyCodeRl == null)
			{
				break missingId;
			}
			
			id = R.id.verifyCodeTv;
			TextView verifyCodeTv = rootView.findViewById(id);
			if (verifyCodeTv == null)
			{
				break missingId;
			}
			
			// Last of the lookups; reaching the return below means all 29 child views were found.
			id = R.id.workLl;
			LinearLayout workLl = rootView.findViewById(id);
			if (workLl == null)
			{
				break missingId;
			}
			
			// The cast requires the root to be a LinearLayout; a root of any other type throws
			// ClassCastException here, and only after every child lookup has already succeeded.
			return new ChangePersonDataBinding((LinearLayout) rootView, addPersonIv, addShopIv, addWorkIv,
					changeSendCodeCv, changeTelEt, checkResultTv, editContentEt, idCardIv, idCardRv, introductionRl,
					introductionTv, lifeAddIv, lifeIv, lifeRv, nickNameRl, nickNameTv, nvqIv, nvqRv, personLl,
					personNameEt, shopLl, submitPersonDataBtn, telTv, userImgIv, userImgRl, verifyCodeEt, verifyCodeRl,
					verifyCodeTv, workLl);
		}
		// Reached only through a break; getResourceName turns the numeric id into its full
		// resource name so the message names the missing view rather than a bare number.
		String missingId = rootView.getResources().getResourceName(id);
		// Thrown on the first missing id only; any later ids in the sequence are not checked, so a
		// layout missing several views reports them one at a time.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
