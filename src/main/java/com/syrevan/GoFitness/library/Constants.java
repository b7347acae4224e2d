/*
 * Holds fixed values for the app: three colour channel numbers, a preferences name, the gym name,
 * image and web-service addresses built from that name, request paths, content types, plan labels
 * and two families of integer thresholds. Most strings are compile-time constants. BASE_URL calls
 * toLowerCase(), so it and the two chart addresses built from it are computed when the class first
 * initializes. Every relative path is meant to be appended to a base address, so slashes at the
 * joins matter.
 */
package com.syrevan.GoFitness.library;

/**
 * All members are static, so callers read them through the class name and never need an instance.
 */
public class Constants {
	/**
	 * The three values sit in the 0 to 255 range of an 8-bit colour channel; a value outside it
	 * would not fit one channel byte.
	 */
	public static final int RED_COLOR = 232;
	public static final int GREEN_COLOR = 107;
	public static final int BLUE_COLOR = 9;
	
	/**
	 * Any code that reads or writes stored settings by this name finds nothing saved under an
	 * earlier name if the value changes.
	 */
	public static final String PREFS_NAME = "com.ovg_manager";
	
	/**
	 * These three names currently hold the same value but are separate constants, so changing one
	 * does not change the others.
	 */
	public static final String GYM_NAME_SHORT = "SampleClub"; //GYM NAME
	public static final String GYM_NAME = "SampleClub"; //GYM NAME
	/**
	 * Only AMAZON_GYM_NAME feeds the image folder paths below, so the image paths and the web host
	 * can diverge if these names are set differently.
	 */
	public static final String AMAZON_GYM_NAME = "SampleClub"; //GYM NAME
	/**
	 * Aliases GYM_NAME, so editing GYM_NAME also changes the host in BASE_URL.
	 */
	public static final String WEB_SERVICES_GYM_NAME = GYM_NAME;
	
	/**
	 * The trailing slash lets a file name be appended directly, giving a path like
	 * ".../SampleClub/users/photo.jpg".
	 */
	public static final String AMAZON_USER_IMAGES_URL = "https://s3.amazonaws.com/media-bucket/images/" + AMAZON_GYM_NAME + "/users/";
	
	public static final String AMAZON_IMAGES_URL = "https://s3.amazonaws.com/media-bucket/images/" + AMAZON_GYM_NAME + "/exercises/";
	
	/**
	 * Built on the user images path, so it resolves to ".../SampleClub/users/employees/".
	 */
	public static final String AMAZON_USER_IMAGES_URL_PROF = AMAZON_USER_IMAGES_URL + "employees/";
	
	public static final String AMAZON_USER_IMAGES_URL_GROUP_CLASSES = "https://s3.amazonaws.com/media-bucket/images/" + AMAZON_GYM_NAME + "/group_classes/mobile/";
	
	/**
	 * toLowerCase() turns "SampleClub" into the host label "sampleclub". The trailing slash pairs
	 * with the relative paths below, which start without one, so joining gives exactly one slash.
	 */
	public static final String BASE_URL             = "https://" + WEB_SERVICES_GYM_NAME.toLowerCase() + ".clubcloud.example/";
	
	/**
	 * Some entries carry their method in the query string. TRAINING_PLAN_URL, TASKS_URL and
	 * USERS_URL name only a script, so the method has to be added where they are used.
	 */
	public static final String LOGIN_URL            = "apiUsers.php?method=loginUserEmployee";
	public static final String REGIST_URL           = "apiUsers.php?method=insertUser";
	public static final String TRAINING_PLAN_URL    = "api.php";
	public static final String TASKS_URL    		= "apiTasks.php";
	public static final String USERS_URL            = "apiUsers.php";
	/**
	 * These three upload paths point into a separate folder but are still relative to BASE_URL.
	 */
	public static final String CREATE_USER_URL      = "aws_sdk/aws-php-sample/sample_upload_mobile.php";
	public static final String UPDATE_USER_URL      = "aws_sdk/aws-php-sample/sample_update_user_mobile.php";
	public static final String UPDATE_USER_PHOTO_URL      = "aws_sdk/aws-php-sample/sample_update_user_mobile_photo.php";
	
	/**
	 * Each entry names the script and its method, so the whole value can be appended to BASE_URL
	 * as is.
	 */
	public static final String URL_GET_ALL_GROUP_CLASSES_FUNC = "apiGroupClasses.php?method=getAllGroupClassesMapByEmployee";
	public static final String URL_GET_DETAILS_GROUP_CLASSES = "apiGroupClasses.php?method=getDetailsGroupClassFromEmployee";
	public static final String URL_GROUP_CLASSES_REMOVE_RESERVE = "apiGroupClasses.php?method=removeReservationOfClientToActivityGroupClasses";
	public static final String URL_GROUP_CLASSES_REMOVE_PRE_RESERVE = "apiGroupClasses.php?method=removePreReservationOfClientToActivityGroupClasses";
	public static final String URL_GROUP_CLASSES_BLOCK_CLIENT = "apiGroupClasses.php?method=blockClientMakePreReservationsToGroupClasses";
	
	/**
	 * Closing and force-closing a task use different methods, CLOSE_TASK and CANCEL_TASK, so pick
	 * the one that matches the intended outcome.
	 */
	public static final String TASKS_UPDATE_OBSERVATIONS = "apiTasks.php?method=updateObservationOfTask";
	public static final String UPDATE_RESPONSIBLE_OF_TASK = "apiTasks.php?method=updateResponsibleOfTask";
	public static final String CLOSE_TASK = "apiTasks.php?method=closeTask";
	public static final String CANCEL_TASK = "apiTasks.php?method=forceToCloseTask";
	
	//PUSH NOTIFICATIONS
	public static final String GCM_ADD_REGID_URL = "apiPushNotifications.php?method=addEmployeeGCM";

	public static final String GETALLGYMSOFEMPLOYEES = "apiUsers.php?method=getAllGymsOfEmployees";
	
	//API URLs
	public static final String PRINT_API_TRAINING_PLAN_URL   = "/pdf.php";
	/**
	 * Unlike the other relative paths, both print paths begin with a slash, so the base they are
	 * joined to must not end with one.
	 */
	public static final String PRINT_TRAINING_PLAN_URL   = "/pdf.php?method=generateTrainingPlanInPDF";
	
	public static final String EVOLUTION_BODYBUILDING_URL   = "api.php?method=addBodyBuildingEvolutions";

	public static final String EVOLUTION_FUNCTIONALTRAINING_URL   = "api.php?method=addFunctionalTrainingEvolutions";
	
	public static final String EVOLUTION_CARDIO_URL   = "api.php?method=addCardioEvolutions";
	
	public static final String URL_GET_HISTORY_ALL_GROUP_CLASSES_FROM_ID   = "apiGroupClasses.php?method=getHistoricOfReservationsByGroupClass";
	
	public static final String URL_GET_ALL_NOTIFICATIONS   = "apiUsers.php?method=getAllNotificationsOfEmployee";
	
	public static final String URL_GET_DETAILS_NOTIFICATIONS   = "apiUsers.php?method=getAllNotificationDetails";
	
	public static final String URL_GET_DETAILS_NOTIFICATIONS_OF_CLIENT_BY_SUBJECT   = "apiUsers.php?method=getAllNotificationDetailsOfEmployeeBySubject";
	
	public static final String URL_NOTIFICATION_READED   = "apiUsers.php?method=setNotificationAsReaded";
	
	public static final String URL_POST_SEND_NOTIFICATION   = "apiUsers.php?method=sendNotificationToClientOrEmployee";
	
	public static final String URL_POST_SEND_MULTIPLE_NOTIFICATION   = "apiUsers.php?method=sendNotificationToMultipleClients";
	
	public static final String URL_NOTIFICATION_DELETE_ALL_NOTIFICATION_CONVERSATION   = "apiUsers.php?method=deleteAllNotificationOfClientOrEmployeeBySubject";
	
	public static final String URL_NOTIFICATION_DELETE_NOTIFICATION_MESSAGE   = "apiUsers.php?method=deleteNotificationOfClientOrEmployee";
	
	
	public static final String URL_GET_NUMBER_OF_NOTIFICATIONS   = "apiUsers.php?method=getNumberOfUnreadNotificationsOfEmployee";
	 
	//Urls para Buscar contagem do historico dos Parametros do usuário
	public static final String URL_GET_HISTORIC_OF_EVOLUTIONS_BY_PARAMETER   = "api.php?method=getHistoricOfEvolutionsByParameter";
	
	//Urls para Buscar ultima lista de condicao fisica atualizada
	public static final String URL_GET_LAST_PHYSICALCONDICTION   = "apiUsers.php?method=getLastPhysicConditionEvaluation";
	
	//Urls para Finalizar plano de treino do cliente
	public static final String URL_FINALIZE_TRAINING_PLAN   = "api.php?method=finishTrainingPlanOfClient";
		
	//Urls para actualizar algum registo na historico das avaliações
	public static final String URL_UPDATE_REGIST_IN_HISTORIC_OF_EVOLUTIONS   = "api.php?method=updateRegistInHistoricOfEvolutions";

	//Lista de dos Grupos em que o PT pode ver as presencas
		public static String[] VERIFY_GYM_GROUP_CLASSES_PRESENCE = {"Arena"};
			
		
		//Content Types para realizar os pedidos de ficheiros
		public final static String CONTENT_TYPE_JSON = "application/json";
		/**
		 * Content type strings for requesting files, JSON or PDF.
		 */
		public final static String CONTENT_TYPE_PDF = "application/pdf";
		
		//CHARTS URLs
		public static final String URL_CARDIO_CHARTS   = "http://www.clubcloud.example/ClubPortal/charts/areaChart/indexCardio.php";
		/**
		 * These three chart addresses are absolute, use plain http and a fixed host, so changing
		 * the gym name or BASE_URL leaves them unchanged.
		 */
		public static final String URL_MUSCULACAO_CHARTS   = "http://www.clubcloud.example/ClubPortal/charts/areaChart/indexMusculacao.php";
		public static final String URL_TREINOFUNCIONAL_CHARTS   = "http://www.clubcloud.example/ClubPortal/charts/areaChart/indexTreinoFuncional.php";
		/**
		 * This initializer reads BASE_URL by its simple name, so it must stay below BASE_URL; a
		 * static initializer that refers forward to a later field by its simple name fails to
		 * compile.
		 */
		public static final String URL_GERAL_CHARTS   = BASE_URL + "charts/index.php";
		
		public static final String URL_GROUP_CLASSES_HISTORY_CHARTS   = BASE_URL + "charts/groupClasses/historyAssiduityMobile.php";
		
		/**
		 * Plan class names without accents or spaces.
		 */
		public static final String CLASS_PLANO_MUSCULACAO   = "Musculacao";
		public static final String CLASS_PLANO_CARDIO   = "CardioFitness";
		public static final String CLASS_PLANO_TREINO_FUNCIONAL   = "TreinoFuncional";
		public static final String CLASS_PLANO_ALONGAMENTOS   = "Alongamentos";
		
		/**
		 * These labels hold the non-ASCII letters Ç and Ã, so the source must be compiled with the
		 * encoding it was saved in, or the strings change and comparisons against them fail.
		 */
		public static final String TIPO_PLANO_MUSCULACAO   = "MUSCULAÇÃO";
		public static final String TIPO_PLANO_CARDIO   = "CARDIO FITNESS";
		public static final String TIPO_PLANO_TREINO_FUNCIONAL   = "TREINO FUNCIONAL";
		public static final String TIPO_PLANO_ALONGAMENTOS   = "ALONGAMENTOS";


	    /**
	     * Four letter groups, W, G, B and E, each have five entries with suffixes 25 to 65. Within
	     * each group the values never decrease as the suffix grows, for example W rises 28, 29,
	     * 32, 34, 35.
	     */
	    public static final int W_MAX_W_MG_25 = 28;
	    public static final int W_MAX_W_MG_35 = 29;
	    public static final int W_MAX_W_MG_45 = 32;
	    public static final int W_MAX_W_MG_55 = 34;
	    public static final int W_MAX_W_MG_65 = 35;

	    /**
	     * The G group repeats 25 for its first two suffixes, so those two entries give the same
	     * result.
	     */
	    public static final int W_MAX_G_MG_25 = 25;
	    public static final int W_MAX_G_MG_35 = 25;
	    public static final int W_MAX_G_MG_45 = 29;
	    public static final int W_MAX_G_MG_55 = 31;
	    public static final int W_MAX_G_MG_65 = 32;

	    /**
	     * B repeats 38 for suffixes 55 and 65.
	     */
	    public static final int W_MAX_B_MG_25 = 31;
	    public static final int W_MAX_B_MG_35 = 33;
	    public static final int W_MAX_B_MG_45 = 36;
	    public static final int W_MAX_B_MG_55 = 38;
	    public static final int W_MAX_B_MG_65 = 38;

	    /**
	     * Each W_MAX_ value is above the MAX_ value with the same letter and suffix, for example
	     * 19 against 10 for E at 25. Keep that order if either family is edited.
	     */
	    public static final int W_MAX_E_MG_25 = 19;
	    public static final int W_MAX_E_MG_35 = 20;
	    public static final int W_MAX_E_MG_45 = 23;
	    public static final int W_MAX_E_MG_55 = 25;
	    public static final int W_MAX_E_MG_65 = 26;

    /**
     * The 55 and 65 entries of every group here share their value or rise by at most one, for
     * example W stays at 27.
     */
    public static final int MAX_W_MG_25 = 20; //20-25
    public static final int MAX_W_MG_35 = 22; //22-35
    public static final int MAX_W_MG_45 = 25; //25-45
    public static final int MAX_W_MG_55 = 27;
    public static final int MAX_W_MG_65 = 27;

    /**
     * G climbs 16, 20, 23, then holds at 25.
     */
    public static final int MAX_G_MG_25 = 16; //16-25
    public static final int MAX_G_MG_35 = 20; //20-35
    public static final int MAX_G_MG_45 = 23; //23-45
    public static final int MAX_G_MG_55 = 25;
    public static final int MAX_G_MG_65 = 25;

    /**
     * B holds 24 for 25 and 35, then 29, then 30 twice.
     */
    public static final int MAX_B_MG_25 = 24; //24-25
    public static final int MAX_B_MG_35 = 24; //24-35
    public static final int MAX_B_MG_45 = 29; //29-45
    public static final int MAX_B_MG_55 = 30;
    public static final int MAX_B_MG_65 = 30;

    /**
     * E has the smallest values of both families, 10 to 21, and is the only MAX_ group that still
     * rises between 55 and 65.
     */
    public static final int MAX_E_MG_25 = 10; //10-25
    public static final int MAX_E_MG_35 = 15; //15-35
    public static final int MAX_E_MG_45 = 18; //18-45
    public static final int MAX_E_MG_55 = 20;
    public static final int MAX_E_MG_65 = 21;

}
