/*
 * Callback contract for objects registered with eWirelessAPI.addeWirelessAPIListener, whose
 * fire_eMsg_ methods loop over the registered listeners in the order they were added and call the
 * matching method here. Each raw integer handle is wrapped in a new eInterfaceHandle for each
 * listener call, so listeners get separate handle objects. Removing the last listener calls
 * eCloseApi.
 */
package com.IBM.WirelessClient.API;

public interface eWirelessAPIListener
{
	// **** Public members ****
	void eMsg_AdapterInitialized( eInterfaceHandle nHandle, String pNdisDeviceName );
	void eMsg_AdapterResetInProgress( eInterfaceHandle nHandle );
	void eMsg_BatteryMode( eInterfaceHandle nHandle, int iError, int nMode );
	void eMsg_BatteryStrength( eInterfaceHandle nHandle, int iError, int lBatteryLevel, int usACStatus );
	/**
	 * The dispatcher drops the handle it receives for this callback, as it does for
	 * ConnectionInfo, Logoff and Logon, so these get no interface.
	 */
	void eMsg_ChangePassword( int iError );
	void eMsg_CloseInterface( eInterfaceHandle nHandle, int iError );
	void eMsg_ConnectionInfo( int iError, eConnectionInfo oConnectionInfo );
	void eMsg_DisableTransmitter( eInterfaceHandle nHandle, int iError );
	void eMsg_EnableTransmitter( eInterfaceHandle nHandle, int iError );
	void eMsg_HardwareEvent( eInterfaceHandle nHandle, int dwEvent );
	void eMsg_Logoff( int iError );
	void eMsg_Logon( int iError, String bstrUserID );
	void eMsg_NetworkAdapters( eInterfaceHandle nHandle, int iError, eNetworkAdapters oNetworkAdapters );
	void eMsg_NetworkCapabilities( eInterfaceHandle nHandle, int iError, eNetworkCapabilities oNetworkCapabilities );
	void eMsg_NetworkCongested( eInterfaceHandle nHandle );
	void eMsg_NetworkInRange( eInterfaceHandle nHandle );
	void eMsg_NetworkMessage( eInterfaceHandle nHandle, String rgcMessage );
	void eMsg_NetworkNoLongerCongested(eInterfaceHandle  nHandle);
	void eMsg_NetworkOutOfRange( eInterfaceHandle nHandle );
	void eMsg_NetworkSpecific( eInterfaceHandle nHandle, int iError, int dwStatusCode, String rgcStatusString );
	void eMsg_NetworkStatus( eInterfaceHandle nHandle, int iError, eNetworkStatus oNetworkStatus );
	void eMsg_NotifyTray( eInterfaceHandle nHandle, int nNotification );
	void eMsg_OpenInterface( eInterfaceHandle nHandle, int iError, int nNetworkType, String rgcNetworkTypeString );
	void eMsg_PacketReceiveFailed( eInterfaceHandle nHandle, int iError, int dwErrorCode );
	void eMsg_PacketReceived( eInterfaceHandle nHandle, int ulByteCount );
	void eMsg_PacketTransmitFailed( eInterfaceHandle nHandle, int iError, int dwErrorCode );
	void eMsg_PacketTransmitted( eInterfaceHandle nHandle, int ulByteCount );
	/**
	 * fire_eMsg_RFModemStatistics builds a new statistics object from separate fields for each
	 * listener; eMsg_RFModemStatus likewise gets a new object whose battery level is narrowed from
	 * int to byte.
	 */
	void eMsg_RFModemStatistics( eInterfaceHandle nHandle, int iError, eRFModemStatistics oRFModemStatistics );
	void eMsg_RFModemStatus( eInterfaceHandle nHandle, int iError, eRFModemStatus oRFModemStatus );
	void eMsg_RadiusAuthentication( eInterfaceHandle nHandle, int iError );
	void eMsg_RedialAttempt( eInterfaceHandle nHandle, int iError);
	void eMsg_ResumeInterface( eInterfaceHandle nHandle, int iError );
	/**
	 * All three handles arrive as separate eInterfaceHandle objects, even when their integer
	 * values are equal.
	 */
	void eMsg_SetActiveInterface( eInterfaceHandle nHandle, int iError, eInterfaceHandle nOldHandle, eInterfaceHandle nNewHandle );
	/**
	 * fire_eMsg_Shutdown has no parameters, so no interface or error code reaches listeners.
	 */
	void eMsg_Shutdown();
	void eMsg_SignalQuality( eInterfaceHandle nHandle, int iError, int lPercent, int lBER );
	void eMsg_SignalStrength( eInterfaceHandle nHandle, int iError, int lRSSI, int dwRadioID );
	void eMsg_SuspendInterface( eInterfaceHandle nHandle, int iError );
}
