package app.technician.mine;

import o.b.c.b.a_2;

public class SettingsSyncTask extends a_2 {
	public SettingsSyncTask(Object[] args) {
		super(args);
	}

	// Runs the woven method body with the captured fragment and join point.
	@Override
	public Object g(Object[] arguments) {
		Object[] objArray = this.a;
		MineFragment.installDownloadedApk((MineFragment) objArray[0], (o.b.b.c_2) objArray[1]);
		return null;
	}
}
