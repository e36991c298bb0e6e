package app.technician.mine;

import android.view.View;

import o.b.c.b.a_2;

public class SettingsClickTask extends a_2 {
	public SettingsClickTask(Object[] args) {
		super(args);
	}

	// Runs the woven click body with the captured fragment, view and join point.
	@Override
	public Object g(Object[] arguments) {
		Object[] objArray = this.a;
		MineFragment.handleClick((MineFragment) objArray[0], (View) objArray[1], (o.b.b.c_2) objArray[2]);
		return null;
	}
}
