package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.exam.ThemedActivity;
import np.NPFog;

// Калькулятор перевода первичных баллов по русскому языку во вторичные
public class CalcBall extends ThemedActivity {

    // Переменные

    // Введённое число первичных баллов, затем итоговое число вторичных баллов
    public int result = 0;

    // Строка из цифр, введённая с клавиатуры
    public String digits;


    // Создание активити
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // При запуске активити
        System.out.println("onCreate method");

        // Запуск родительского метода запуска активити
        super.onCreate(savedInstanceState);

        // Загрузка разметки из указанного ресурса
        setContentView(NPFog.d(2131429208));

        // Запрет на переворот экрана...
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Задаём переменной ссылку на поле TextView
        TextView zad1 = findViewById(NPFog.d(2131232464));

        // Производим запись в указанное поле TextView
        zad1.setText("Введи количество первичных баллов в окошко ниже. Минимум - 1, максимум - 54.\n\n\nНомер задания - количество первичных баллов:\n\n#1 Средства связи предложений в тексте - 1\n\n#2 Определение лексического значения слова - 1\n\n#3 Информационная обработка текстов - 1\n\n#4 Орфоэпические нормы - 1\n\n#5 Употребление паронимов - 1\n\n#6 Устранение речевой избыточности - 1\n\n#7 Образование форм слова - 1\n\n#8 Синтаксические нормы - 3\n\n#9 Правописание корней - 1\n\n#10 Правописание приставок - 1\n\n#11 Правописание суффиксов - 1\n\n#12 Правописание личных окончаний глаголов и суффиксов причастий - 1\n\n#13 Правописание НЕ и НИ - 1\n\n#14 Слитное, дефисное, раздельное написание слов - 1\n\n#15 Правописание Н и НН в суффиксах - 1\n\n#16 Пунктуация в предложениях с однородными членами и в сложносочинённых предложениях - 1\n\n#17 Пунктуация в предложениях с обособленными членами - 1\n\n#18 Пунктуационное оформление слов и конструкций, не являющихся членами предложения - 1\n\n#19 Знаки препинания в сложноподчиненном предложении - 1\n\n#20 Пунктуация в сложных предложениях с разными видами связи - 1\n\n#21 Пунктуационный анализ простых и сложных предложений - 1\n\n#22 Смысловая и композиционная целостность текста - 1\n\n#23 Функционально-смысловые типы речи - 1\n\n#24 Лексическое значение слова - 1\n\n#25 Средства связи предложений в тексте - 1\n\n#26 Языковые средства выразительности - 3\n\n#27 Сочинение - 24\n");
    }

    // Нажатие кнопки расчёта пользователем
    public void check_Click(View view) {

        // Задаём переменной ссылку на поле EditText ввода целочисленной переменной
        EditText zad = findViewById(NPFog.d(2131232761));

        // Записываем в переменную введённый текст в нижнем регистре
        digits = zad.getText().toString().toLowerCase();

        // Все символы, не относящиеся к цифрам, заменяем на пустой символ
        digits = digits.replaceAll("\\D","");

        // Если не задано никакое значение исходной переменной в виде числа
        if (digits.equals(""))

            // То значение исходной переменной уcтанавливается по-умалчанию
            digits="0";

        // Значение целевой переменной
        result = Integer.parseInt(digits);

        // Число вне допустимого диапазона от 1 до 54
        if (result<=0 || result>54) {

            // Создание нового диалогового окна для пользователя
            AlertDialog.Builder ad = new AlertDialog.Builder(this);

            // Указание параметров диалогового окна
            // Нельзя закрыть не нажав обязательную кноку OK
            ad.setCancelable(false);

            // Пустой заголовок диалогового окна
            ad.setTitle("");

            // Текст сообщения о диалоговом окне
            ad.setMessage("Пожалуйста, введи число от 1 до 54");

            // Текст кнопки в диалоговом окне и переопределение соответсвующего события
            ad.setPositiveButton("ОК", new CalcBallErrorListener());

            // Показываем диалоговое окно пользователю
            ad.show();

            // Очистка поля
            zad.setText("");
    }
        else
            {

            // Перевод первичных баллов во вторичные
            if (result==1) {result = 3;}
            else if (result==2) {result = 5;}
            else if (result==3) {result = 7;}
            else if (result==4) {result = 10;}
            else if (result==5) {result = 12;}
            else if (result==6) {result = 14;}
            else if (result==7) {result = 17;}
            else if (result==8) {result = 19;}
            else if (result==9) {result = 21;}
            else if (result==10) {result = 24;}
            else if (result==11) {result = 26;}
            else if (result==12) {result = 28;}
            else if (result==13) {result = 30;}
            else if (result==14) {result = 32;}
            else if (result==15) {result = 34;}
            else if (result==16) {result = 36;}
            else if (result==17) {result = 37;}
            else if (result==18) {result = 39;}
            else if (result==19) {result = 40;}
            else if (result==20) {result = 42;}
            else if (result==21) {result = 43;}
            else if (result==22) {result = 45;}
            else if (result==23) {result = 46;}
            else if (result==24) {result = 48;}
            else if (result==25) {result = 49;}
            else if (result==26) {result = 51;}
            else if (result==27) {result = 52;}
            else if (result==28) {result = 54;}
            else if (result==29) {result = 55;}
            else if (result==30) {result = 57;}
            else if (result==31) {result = 58;}
            else if (result==32) {result = 60;}
            else if (result==33) {result = 61;}
            else if (result==34) {result = 63;}
            else if (result==35) {result = 64;}
            else if (result==36) {result = 66;}
            else if (result==37) {result = 67;}
            else if (result==38) {result = 69;}
            else if (result==39) {result = 70;}
            else if (result==40) {result = 72;}
            else if (result==41) {result = 73;}
            else if (result==42) {result = 75;}
            else if (result==43) {result = 77;}
            else if (result==44) {result = 79;}
            else if (result==45) {result = 81;}
            else if (result==46) {result = 83;}
            else if (result==47) {result = 85;}
            else if (result==48) {result = 87;}
            else if (result==49) {result = 89;}
            else if (result==50) {result = 91;}
            else if (result==51) {result = 93;}
            else if (result==52) {result = 95;}
            else if (result==53) {result = 97;}
            else if (result==54) {result = 100;}

            // Создание нового диалогового окна для пользователя
            AlertDialog.Builder ad = new AlertDialog.Builder(this);

            // Указание параметров диалогового окна
            // Нельзя закрыть не нажав обязательную кноку OK
            ad.setCancelable(false);

            // Указание заголовка диалогового окна
            ad.setTitle("");

            // Текст сообщения о диалоговом окне
            ad.setMessage(digits + " первичных" + " = " + result + " вторичных");

            // Текст кнопки в диалоговом окне и переопределение соответсвующего события
            ad.setPositiveButton("ОК", new CalcBallResultListener());

            // Показываем диалоговое окно пользователю
            ad.show();

            // Очистка поля
            zad.setText("");
        }
    }
}
