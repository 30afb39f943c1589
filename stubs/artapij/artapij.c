/*
 * Stand-in for the native "artapij" library, not the real one. The real core drives a radio modem
 * and signs on to a gateway; this one keeps the API's state in memory and answers every request
 * at once, on the calling thread, through the fire_eMsg_ methods of the eWirelessAPI that made
 * the call. Device readings are the fixed values below, and a gateway request is counted as one
 * packet sent and one reply received.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <string.h>
#include <time.h>

// **** Fixed device readings ****
#define BATTERY_LEVEL 80
#define AC_STATUS 0
#define SIGNAL_PERCENT 75
#define SIGNAL_BER 2
#define SIGNAL_RSSI -85
#define RADIO_ID 4660
#define AVERAGE_BPS 19200
#define MTU_SIZE 512
#define ANTENNA 1
#define BASE_STATION_ID 7
#define MODEM_STATE 1
#define RX_QUALITY 90
#define RADIO_CHANNEL 12

// Sizes of a gateway request (before its strings) and of its reply, in bytes
#define REQUEST_BYTES 64
#define REPLY_BYTES 64
#define NAME_LENGTH 256

// **** Constants of the Java classes ****
#define eOK 0
#define eErrFailed 2
#define eErrInvalidParameter 4
#define eErrNotInitialized 8
#define eErrTooManyInterfaces 12
#define eErrBadState 14
#define eErrNoActiveInterface 16
#define eErrPassword 18
#define eErrAlreadyConnected 24
#define eErrInvalidNewPassword 29
#define eEXPRESS 0
#define eSAVER 1
#define ART_MAX_ADAPTERS 10
#define LOGGED_OFF 0
#define LOGGED_ON 2
#define ART_PACKET 0x02
// Every capability whose call this core answers: all but ART_SWITCHED and ART_SHORTHOLD
#define CAPABILITIES 0x1EE
#define eDISABLED 0
#define eENABLED 1
#define eIN_RANGE 1
#define eRTSCTS 2
#define eCONFIRMED 1

#define PACKAGE "com/IBM/WirelessClient/API/"
#define NATIVE( name ) JNICALL Java_com_IBM_WirelessClient_API_eWirelessAPI_##name

// Fires an event and returns at once if a listener threw
#define FIRE( ... ) if( fire( env, api, __VA_ARGS__ ) ) return eErrFailed
#define CHECK_OPEN() if( !apiOpen ) return eErrNotInitialized
// Looks up the open interface that hInterface names, or returns eErrInvalidParameter
#define INTERFACE( hInterface ) CHECK_OPEN(); eInterface *itf = find( env, hInterface ); if( itf == NULL ) return eErrInvalidParameter

typedef struct
{
	jint handle;
	char profile[ NAME_LENGTH ];
	char device[ NAME_LENGTH ];
	int transmitterOff;
	int suspended;
	jint batteryMode;
	time_t opened;
	jint bytesSent, bytesReceived, pktsSent, pktsReceived;
} eInterface;

// **** State of the core, global to the process ****
static int apiOpen = 0;
// Open interfaces in opening order
static eInterface interfaces[ ART_MAX_ADAPTERS ];
static int numInterfaces = 0;
static jint nextHandle = 1;
static jint activeHandle = 0;
static int signedOn = 0;
static char userID[ NAME_LENGTH ];
static char password[ NAME_LENGTH ];

/*
 * Calls the method name of eWirelessAPI on api. Returns nonzero when it left an exception pending.
 */
static int fire( JNIEnv *env, jobject api, const char *name, const char *signature, ... )
{
	jclass cls = ( *env )->FindClass( env, PACKAGE "eWirelessAPI" );
	jmethodID method = ( *env )->GetMethodID( env, cls, name, signature );
	va_list args;
	va_start( args, signature );
	( *env )->CallVoidMethodV( env, api, method, args );
	va_end( args );
	return ( *env )->ExceptionCheck( env );
}

static jobject create( JNIEnv *env, const char *className, const char *signature, ... )
{
	jclass cls = ( *env )->FindClass( env, className );
	jobject object;
	va_list args;
	va_start( args, signature );
	object = ( *env )->NewObjectV( env, cls, ( *env )->GetMethodID( env, cls, "<init>", signature ), args );
	va_end( args );
	return object;
}

// Calls a void method that takes one int
static void setInt( JNIEnv *env, jobject object, const char *name, jint value )
{
	( *env )->CallVoidMethod( env, object, ( *env )->GetMethodID( env, ( *env )->GetObjectClass( env, object ), name, "(I)V" ), value );
}

/*
 * Copies a Java string into buffer (NAME_LENGTH bytes) and returns its length; null gives "".
 */
static size_t copyString( JNIEnv *env, jstring string, char *buffer )
{
	const char *chars;
	buffer[ 0 ] = 0;
	if( string == NULL )
	{
		return 0;
	}
	chars = ( *env )->GetStringUTFChars( env, string, NULL );
	snprintf( buffer, NAME_LENGTH, "%s", chars );
	( *env )->ReleaseStringUTFChars( env, string, chars );
	return strlen( buffer );
}

static eInterface *byHandle( jint handle )
{
	int i;
	for( i = 0; i < numInterfaces; i++ )
	{
		if( interfaces[ i ].handle == handle )
		{
			return &interfaces[ i ];
		}
	}
	return NULL;
}

// The open interface that an eInterfaceHandle names, or NULL
static eInterface *find( JNIEnv *env, jobject hInterface )
{
	if( hInterface == NULL )
	{
		return NULL;
	}
	return byHandle( ( *env )->CallIntMethod( env, hInterface, ( *env )->GetMethodID( env, ( *env )->GetObjectClass( env, hInterface ), "getInterfaceHandle", "()I" ) ) );
}

/*
 * Sends a gateway request of REQUEST_BYTES plus extra bytes over itf and takes its reply. Returns
 * the code the answer carries: eOK, or eErrBadState when the interface can't transmit.
 */
static jint sendRequest( JNIEnv *env, jobject api, eInterface *itf, size_t extra )
{
	jint bytes = REQUEST_BYTES + (jint) extra;
	if( itf->transmitterOff || itf->suspended )
	{
		FIRE( "fire_eMsg_PacketTransmitFailed", "(III)V", itf->handle, eErrBadState, 0 );
		return eErrBadState;
	}
	itf->bytesSent += bytes;
	itf->pktsSent++;
	itf->bytesReceived += REPLY_BYTES;
	itf->pktsReceived++;
	FIRE( "fire_eMsg_PacketTransmitted", "(II)V", itf->handle, bytes );
	FIRE( "fire_eMsg_PacketReceived", "(II)V", itf->handle, REPLY_BYTES );
	return eOK;
}

/*
 * Writes the profile names of the open interfaces (of device alone, unless it is NULL), comma
 * separated, into the file that the Java side reads.
 */
static jint writeNames( JNIEnv *env, jstring strTempFileName, const char *device )
{
	char fileName[ NAME_LENGTH ];
	const char *separator = "";
	FILE *file;
	int i;
	copyString( env, strTempFileName, fileName );
	file = fopen( fileName, "w" );
	if( file == NULL )
	{
		return eErrFailed;
	}
	for( i = 0; i < numInterfaces; i++ )
	{
		if( device == NULL || strcmp( device, interfaces[ i ].device ) == 0 )
		{
			fprintf( file, "%s%s", separator, interfaces[ i ].profile );
			separator = ",";
		}
	}
	return fclose( file ) == 0 ? eOK : eErrFailed;
}

// **** API ****

JNIEXPORT jint NATIVE( eOpenApi )( JNIEnv *env, jobject api )
{
	apiOpen = 1;
	return eOK;
}

JNIEXPORT jint NATIVE( eCloseApi )( JNIEnv *env, jobject api )
{
	CHECK_OPEN();
	apiOpen = 0;
	numInterfaces = 0;
	nextHandle = 1;
	activeHandle = 0;
	signedOn = 0;
	return eOK;
}

JNIEXPORT jint NATIVE( eShutdown )( JNIEnv *env, jobject api )
{
	CHECK_OPEN();
	FIRE( "fire_eMsg_Shutdown", "()V" );
	return Java_com_IBM_WirelessClient_API_eWirelessAPI_eCloseApi( env, api );
}

// **** Interfaces ****

JNIEXPORT jint NATIVE( eOpenInterface )( JNIEnv *env, jobject api, jstring strProfileName, jstring strNdisDeviceName, jobject hInterface )
{
	char profile[ NAME_LENGTH ], device[ NAME_LENGTH ];
	eInterface *itf = &interfaces[ numInterfaces ];
	CHECK_OPEN();
	if( copyString( env, strProfileName, profile ) == 0 || copyString( env, strNdisDeviceName, device ) == 0 || hInterface == NULL )
	{
		return eErrInvalidParameter;
	}
	if( numInterfaces == ART_MAX_ADAPTERS )
	{
		return eErrTooManyInterfaces;
	}
	memset( itf, 0, sizeof( *itf ) );
	itf->handle = nextHandle++;
	strcpy( itf->profile, profile );
	strcpy( itf->device, device );
	itf->batteryMode = eEXPRESS;
	itf->opened = time( NULL );
	numInterfaces++;
	if( activeHandle == 0 )
	{
		activeHandle = itf->handle;
	}
	setInt( env, hInterface, "setInterfaceHandle", itf->handle );
	FIRE( "fire_eMsg_AdapterInitialized", "(ILjava/lang/String;)V", itf->handle, strNdisDeviceName );
	FIRE( "fire_eMsg_OpenInterface", "(IIILjava/lang/String;)V", itf->handle, eOK, ART_PACKET, ( *env )->NewStringUTF( env, "packet" ) );
	FIRE( "fire_eMsg_NetworkInRange", "(I)V", itf->handle );
	return eOK;
}

JNIEXPORT jint NATIVE( eCloseInterface )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	jint handle = itf->handle;
	if( activeHandle == handle )
	{
		activeHandle = 0;
	}
	numInterfaces--;
	memmove( itf, itf + 1, ( &interfaces[ numInterfaces ] - itf ) * sizeof( *itf ) );
	FIRE( "fire_eMsg_CloseInterface", "(II)V", handle, eOK );
	return eOK;
}

JNIEXPORT jint NATIVE( eGetActiveInterface )( JNIEnv *env, jobject api, jobject hInterface )
{
	CHECK_OPEN();
	if( hInterface == NULL )
	{
		return eErrInvalidParameter;
	}
	if( activeHandle == 0 )
	{
		return eErrNoActiveInterface;
	}
	setInt( env, hInterface, "setInterfaceHandle", activeHandle );
	return eOK;
}

JNIEXPORT jint NATIVE( eSetActiveInterface )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	jint oldHandle = activeHandle;
	activeHandle = itf->handle;
	FIRE( "fire_eMsg_SetActiveInterface", "(IIII)V", activeHandle, eOK, oldHandle, activeHandle );
	return eOK;
}

JNIEXPORT jint NATIVE( eGetAllInterfaceHandles )( JNIEnv *env, jobject api, jobject ahInterface )
{
	jobjectArray devices;
	jint indexOfActive = -1;
	int i;
	CHECK_OPEN();
	if( ahInterface == NULL )
	{
		return eErrInvalidParameter;
	}
	devices = ( *env )->NewObjectArray( env, numInterfaces, ( *env )->FindClass( env, "java/lang/String" ), NULL );
	for( i = 0; i < numInterfaces; i++ )
	{
		jobject handle = create( env, PACKAGE "eInterfaceHandle", "(I)V", interfaces[ i ].handle );
		( *env )->CallVoidMethod( env, ahInterface, ( *env )->GetMethodID( env, ( *env )->GetObjectClass( env, ahInterface ), "addElement", "(Ljava/lang/Object;)V" ), handle );
		( *env )->SetObjectArrayElement( env, devices, i, ( *env )->NewStringUTF( env, interfaces[ i ].device ) );
		if( interfaces[ i ].handle == activeHandle )
		{
			indexOfActive = i;
		}
	}
	FIRE( "fire_eMsg_NetworkAdapters", "(IIL" PACKAGE "eNetworkAdapters;)V", activeHandle, eOK,
		create( env, PACKAGE "eNetworkAdapters", "(II[Ljava/lang/String;)V", numInterfaces, indexOfActive, devices ) );
	return eOK;
}

JNIEXPORT jint NATIVE( neGetConnectionNames )( JNIEnv *env, jobject api, jstring strTempFileName )
{
	CHECK_OPEN();
	return writeNames( env, strTempFileName, NULL );
}

JNIEXPORT jint NATIVE( neGetInterfaceNames )( JNIEnv *env, jobject api, jstring strNdisDeviceName, jstring strTempFileName )
{
	char device[ NAME_LENGTH ];
	CHECK_OPEN();
	if( copyString( env, strNdisDeviceName, device ) == 0 )
	{
		return eErrInvalidParameter;
	}
	return writeNames( env, strTempFileName, device );
}

// **** Interface flags ****

JNIEXPORT jint NATIVE( eEnableTransmitter )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	itf->transmitterOff = 0;
	FIRE( "fire_eMsg_EnableTransmitter", "(II)V", itf->handle, eOK );
	return eOK;
}

JNIEXPORT jint NATIVE( eDisableTransmitter )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	itf->transmitterOff = 1;
	FIRE( "fire_eMsg_DisableTransmitter", "(II)V", itf->handle, eOK );
	return eOK;
}

JNIEXPORT jint NATIVE( eSuspendInterface )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	itf->suspended = 1;
	FIRE( "fire_eMsg_SuspendInterface", "(II)V", itf->handle, eOK );
	return eOK;
}

JNIEXPORT jint NATIVE( eResumeInterface )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	itf->suspended = 0;
	FIRE( "fire_eMsg_ResumeInterface", "(II)V", itf->handle, eOK );
	return eOK;
}

// **** Queries ****

JNIEXPORT jint NATIVE( eGetNetworkStatus )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	FIRE( "fire_eMsg_NetworkStatus", "(IIL" PACKAGE "eNetworkStatus;)V", itf->handle, eOK,
		create( env, PACKAGE "eNetworkStatus", "(ZZZZ)V", JNI_FALSE, JNI_FALSE, itf->suspended, itf->transmitterOff ) );
	return eOK;
}

JNIEXPORT jint NATIVE( eGetNetworkCapabilities )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	FIRE( "fire_eMsg_NetworkCapabilities", "(IIL" PACKAGE "eNetworkCapabilities;)V", itf->handle, eOK,
		create( env, PACKAGE "eNetworkCapabilities", "(III)V", CAPABILITIES, AVERAGE_BPS, MTU_SIZE ) );
	return eOK;
}

JNIEXPORT jint NATIVE( eGetNetworkSpecific )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	FIRE( "fire_eMsg_NetworkSpecific", "(IIILjava/lang/String;)V", itf->handle, eOK, signedOn ? LOGGED_ON : LOGGED_OFF,
		( *env )->NewStringUTF( env, itf->device ) );
	return eOK;
}

JNIEXPORT jint NATIVE( eGetBatteryMode )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	FIRE( "fire_eMsg_BatteryMode", "(III)V", itf->handle, eOK, itf->batteryMode );
	return eOK;
}

JNIEXPORT jint NATIVE( eSetBatteryMode )( JNIEnv *env, jobject api, jobject hInterface, jint nMode )
{
	INTERFACE( hInterface );
	if( nMode != eEXPRESS && nMode != eSAVER )
	{
		return eErrInvalidParameter;
	}
	itf->batteryMode = nMode;
	FIRE( "fire_eMsg_BatteryMode", "(III)V", itf->handle, eOK, nMode );
	return eOK;
}

JNIEXPORT jint NATIVE( eGetBatteryStrength )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	FIRE( "fire_eMsg_BatteryStrength", "(IIII)V", itf->handle, eOK, BATTERY_LEVEL, AC_STATUS );
	return eOK;
}

JNIEXPORT jint NATIVE( eGetSignalQuality )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	FIRE( "fire_eMsg_SignalQuality", "(IIII)V", itf->handle, eOK, SIGNAL_PERCENT, SIGNAL_BER );
	return eOK;
}

JNIEXPORT jint NATIVE( eGetSignalStrength )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	FIRE( "fire_eMsg_SignalStrength", "(IIII)V", itf->handle, eOK, SIGNAL_RSSI, RADIO_ID );
	return eOK;
}

/*
 * The fire method passes its arguments in order into eRFModemStatistics( badPacketsReceived,
 * blocksTransmitted, goodPacketsReceived, packetsTransmitted, registrationRequestsTransmitted,
 * responsePacketsReceived, responsePacketsTransmitted, uniquePacketsTransmitted,
 * squaresOfBlocksTransmitted, reserved ). Each packet is one block.
 */
JNIEXPORT jint NATIVE( eGetRFModemStatistics )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	FIRE( "fire_eMsg_RFModemStatistics", "(IIIIIIIIIIJ[B)V", itf->handle, eOK, 0, itf->pktsSent, itf->pktsReceived, itf->pktsSent, 0,
		itf->pktsReceived, 0, itf->pktsSent, (jlong) itf->pktsSent, NULL );
	return eOK;
}

/*
 * The fire method passes its arguments in order into eRFModemStatus( antenna, baseStationID,
 * flowControl, modemState, range, receiveMode, receiver, rxQuality, transmitter, radioChannel,
 * queuedToBeReceived, queuedToBeSent, reserved ). Requests are answered at once, so none is queued.
 */
JNIEXPORT jint NATIVE( eGetRFModemStatus )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	FIRE( "fire_eMsg_RFModemStatus", "(IIBBBBIBBBBIII[B)V", itf->handle, eOK, ANTENNA, BASE_STATION_ID, eRTSCTS, MODEM_STATE,
		eIN_RANGE, eCONFIRMED, itf->suspended ? eDISABLED : eENABLED, RX_QUALITY, itf->transmitterOff ? eDISABLED : eENABLED,
		RADIO_CHANNEL, 0, 0, NULL );
	return eOK;
}

JNIEXPORT jint NATIVE( eGetConnectionInfo )( JNIEnv *env, jobject api )
{
	eInterface *itf;
	CHECK_OPEN();
	itf = byHandle( activeHandle );
	FIRE( "fire_eMsg_ConnectionInfo", "(IIL" PACKAGE "eConnectionInfo;)V", activeHandle, eOK,
		create( env, PACKAGE "eConnectionInfo", "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZZZZ)V",
			signedOn ? LOGGED_ON : LOGGED_OFF, ( *env )->NewStringUTF( env, "127.0.0.1" ), ( *env )->NewStringUTF( env, "127.0.0.1" ),
			itf == NULL ? NULL : ( *env )->NewStringUTF( env, itf->profile ), JNI_FALSE, JNI_FALSE, JNI_FALSE, JNI_FALSE, JNI_FALSE ) );
	return eOK;
}

// **** Statistics ****

JNIEXPORT jint NATIVE( eGetStatistics )( JNIEnv *env, jobject api, jobject hInterface, jobject oStats )
{
	INTERFACE( hInterface );
	if( oStats == NULL )
	{
		return eErrInvalidParameter;
	}
	setInt( env, oStats, "setBytes_sent", itf->bytesSent );
	setInt( env, oStats, "setBytes_received", itf->bytesReceived );
	setInt( env, oStats, "setPkts_sent", itf->pktsSent );
	setInt( env, oStats, "setPkts_received", itf->pktsReceived );
	setInt( env, oStats, "setConnectTime", (jint) ( time( NULL ) - itf->opened ) );
	return eOK;
}

JNIEXPORT jint NATIVE( eResetStatistics )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	itf->bytesSent = itf->bytesReceived = itf->pktsSent = itf->pktsReceived = 0;
	return eOK;
}

// **** Gateway requests ****

JNIEXPORT jint NATIVE( eLogon )( JNIEnv *env, jobject api, jstring strUserID, jstring strPassword, jstring strDomain, jstring strPPPProfileName )
{
	char user[ NAME_LENGTH ], pass[ NAME_LENGTH ], domain[ NAME_LENGTH ], pppProfile[ NAME_LENGTH ];
	eInterface *itf = byHandle( activeHandle );
	size_t extra;
	jint code;
	CHECK_OPEN();
	extra = copyString( env, strDomain, domain ) + copyString( env, strPPPProfileName, pppProfile );
	if( copyString( env, strUserID, user ) == 0 || copyString( env, strPassword, pass ) == 0 )
	{
		return eErrInvalidParameter;
	}
	if( itf == NULL )
	{
		return eErrNoActiveInterface;
	}
	if( signedOn )
	{
		return eErrAlreadyConnected;
	}
	code = sendRequest( env, api, itf, strlen( user ) + strlen( pass ) + extra );
	if( ( *env )->ExceptionCheck( env ) )
	{
		return eErrFailed;
	}
	if( code == eOK )
	{
		signedOn = 1;
		strcpy( userID, user );
		strcpy( password, pass );
	}
	FIRE( "fire_eMsg_Logon", "(IILjava/lang/String;)V", itf->handle, code, strUserID );
	if( signedOn )
	{
		FIRE( "fire_eMsg_NotifyTray", "(II)V", itf->handle, LOGGED_ON );
	}
	return code;
}

JNIEXPORT jint NATIVE( eLogoff )( JNIEnv *env, jobject api )
{
	eInterface *itf = byHandle( activeHandle );
	jint code;
	CHECK_OPEN();
	if( itf == NULL )
	{
		return eErrNoActiveInterface;
	}
	if( !signedOn )
	{
		return eErrBadState;
	}
	code = sendRequest( env, api, itf, 0 );
	if( ( *env )->ExceptionCheck( env ) )
	{
		return eErrFailed;
	}
	if( code == eOK )
	{
		signedOn = 0;
	}
	FIRE( "fire_eMsg_Logoff", "(II)V", itf->handle, code );
	if( !signedOn )
	{
		FIRE( "fire_eMsg_NotifyTray", "(II)V", itf->handle, LOGGED_OFF );
	}
	return code;
}

JNIEXPORT jint NATIVE( eChangePassword )( JNIEnv *env, jobject api, jstring strOldPassword, jstring strNewPassword )
{
	char oldPassword[ NAME_LENGTH ], newPassword[ NAME_LENGTH ];
	eInterface *itf = byHandle( activeHandle );
	jint code;
	CHECK_OPEN();
	if( copyString( env, strOldPassword, oldPassword ) == 0 )
	{
		return eErrInvalidParameter;
	}
	if( copyString( env, strNewPassword, newPassword ) == 0 )
	{
		return eErrInvalidNewPassword;
	}
	if( itf == NULL )
	{
		return eErrNoActiveInterface;
	}
	if( !signedOn )
	{
		return eErrBadState;
	}
	code = sendRequest( env, api, itf, strlen( oldPassword ) + strlen( newPassword ) );
	if( ( *env )->ExceptionCheck( env ) )
	{
		return eErrFailed;
	}
	if( code == eOK && strcmp( oldPassword, password ) != 0 )
	{
		code = eErrPassword;
	}
	if( code == eOK )
	{
		strcpy( password, newPassword );
	}
	FIRE( "fire_eMsg_ChangePassword", "(II)V", itf->handle, code );
	return code;
}

JNIEXPORT jint NATIVE( eAuthenticate )( JNIEnv *env, jobject api, jstring strUserID, jstring strPassword )
{
	char user[ NAME_LENGTH ], pass[ NAME_LENGTH ];
	eInterface *itf = byHandle( activeHandle );
	jint code;
	CHECK_OPEN();
	if( copyString( env, strUserID, user ) == 0 || copyString( env, strPassword, pass ) == 0 )
	{
		return eErrInvalidParameter;
	}
	if( itf == NULL )
	{
		return eErrNoActiveInterface;
	}
	code = sendRequest( env, api, itf, strlen( user ) + strlen( pass ) );
	if( ( *env )->ExceptionCheck( env ) )
	{
		return eErrFailed;
	}
	FIRE( "fire_eMsg_RadiusAuthentication", "(II)V", itf->handle, code );
	return code;
}

JNIEXPORT jint NATIVE( eSendRedialMessage )( JNIEnv *env, jobject api, jobject hInterface )
{
	INTERFACE( hInterface );
	jint code = sendRequest( env, api, itf, 0 );
	if( ( *env )->ExceptionCheck( env ) )
	{
		return eErrFailed;
	}
	FIRE( "fire_eMsg_RedialAttempt", "(II)V", itf->handle, code );
	return code;
}
